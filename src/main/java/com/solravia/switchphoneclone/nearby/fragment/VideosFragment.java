/*
 * Lists every video in the external MediaStore collection, newest first, with size, duration and
 * modification date. onCreateView starts an AsyncTaskRunner on the thread pool; its background
 * step replaces the shared video_list field with fresh VideoModel objects from deriveAllVideos,
 * and onPostExecute binds that list to a VideoAdapter on the UI thread.
 */
package com.solravia.switchphoneclone.nearby.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.adapter.VideoAdapter;
import com.solravia.switchphoneclone.nearby.models.VideoModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideosFragment extends Fragment {

    View mView;
    RecyclerView mRecyclerView;
    AsyncTaskRunner scanTask;
    /**
     * Starts empty, so if the background query throws, the adapter still receives an empty list
     * rather than null.
     */
    List<VideoModel> video_list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_videos, container, false);

        mRecyclerView = mView.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        scanTask = new AsyncTaskRunner();
        // THREAD_POOL_EXECUTOR runs this task alongside other AsyncTasks instead of queuing it
        // behind them on the default serial executor.
        scanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return mView;
    }

    private class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // requireContext throws if the fragment is detached by now; the catch then leaves
                // video_list unchanged.
                video_list = deriveAllVideos(requireContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void unused) {
            try {
                mRecyclerView.setAdapter(new VideoAdapter(getContext(), video_list));
                mRecyclerView.setItemViewCacheSize(video_list.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Column indexes other than DATA are looked up again for each row, and every lookup throws if
     * its column is missing.
     */
    private List<VideoModel> deriveAllVideos(Context activity) {
        List<VideoModel> video_list = new ArrayList<>();
        Uri externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";

        Cursor cursor = activity.getContentResolver().query(externalUri, null, null, null, sortOrder);

        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        while (cursor.moveToNext()) {
            String absolutePathOfVideo = cursor.getString(column_index_data);
            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
            // DATE_MODIFIED is in seconds, Date takes milliseconds.
            Date dateModified = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow( MediaStore.Video.Media.DATE_MODIFIED))) * 1000);
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            // MediaStore stores DURATION in milliseconds.
            Long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            VideoModel vm = new VideoModel();
            vm.setDuration(duration);
            // Integer division gives whole mebibytes rounded down: 5,500,000 bytes becomes 5371
            // KiB and then 5 MiB, and any video under 1 MiB becomes 0.
            vm.setSize(size/1024/1024);
            vm.setTitle(title);
            vm.setDateModified(dateModified);
            vm.setPath(absolutePathOfVideo);
            video_list.add(vm);
        }
        cursor.close();
        return video_list;
    }
}
