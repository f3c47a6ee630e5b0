/*
 * Lists every image in the device's external MediaStore collection, newest first, in a grid.
 * onCreateView binds the views and then calls checkList, which runs the query on the calling
 * thread and, when any rows exist, gives one ImageModel per row to an ImageAdapter.
 */
package com.solravia.switchphoneclone.nearby.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.adapter.ImageAdapter;
import com.solravia.switchphoneclone.nearby.models.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class PhotosFragment extends Fragment {

    View v;
    Context context;
    private List<ImageModel> pix_list = new ArrayList<>();
    RecyclerView recycler_view;
    ProgressBar progress;

    public PhotosFragment(){

    }

    public PhotosFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_photos, container, false);

        initViews();
        checkList();

        return v;
    }

    /**
     * When the query returns no images no adapter is set, yet the grid is still made visible.
     */
    private void checkList() {
        pix_list = getAllShownImagesPath();
        try {
            progress.setVisibility(View.VISIBLE);
            if (pix_list.size() > 0) {
                recycler_view.setAdapter(new ImageAdapter(getActivity(),pix_list));
                recycler_view.setItemViewCacheSize(pix_list.size());
            }
            progress.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(){
        recycler_view = v.findViewById(R.id.recycler);
        progress = v.findViewById(R.id.progressBar2);
        // The grid places three images per row.
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Reads the DATA column as the path and TITLE as the title of each row, ordered by
     * DATE_MODIFIED descending so the most recently changed image comes first; a null projection
     * returns every column.
     */
    public List<ImageModel> getAllShownImagesPath() {
        List<ImageModel> listOfAllImages = new ArrayList<>();
        Uri uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getContext().getContentResolver().query(uriExternal, null, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int column_name_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
             // getColumnIndex returns -1 rather than throwing when TITLE is absent, unlike the two
             // lookups above.
             int column_name_title = cursor.getColumnIndex(MediaStore.Images.Media.TITLE);
             ImageModel vm = new ImageModel();
             vm.setPath(cursor.getString(column_index_data));
             vm.setTitle(cursor.getString(column_name_title));
             listOfAllImages.add(vm);
        }
        // Closing happens only after every row has been copied into models holding plain strings.
        cursor.close();
        return listOfAllImages;
    }
}
