/*
 * Shows a filterable grid of images, loaded by Glide from each image's path, with a checkbox per
 * cell. The checkbox adds the image as an "Image" entry to the shared viewPagerActivity.mPathsList
 * or removes it, then refreshes the screen. Tapping a cell opens the image in an outside app, with
 * the MIME type taken from the file extension. getFilter narrows the shown list by title, reading
 * always from the full list, and swaps in the result.
 */
package com.solravia.switchphoneclone.nearby.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;
import com.solravia.switchphoneclone.nearby.models.ImageModel;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.viewHolder> implements Filterable {
    Context context;
    List<ImageModel> list;
    List<ImageModel> list2;
    String vpath;

    public ImageAdapter(Context context, List<ImageModel> list) {
        this.context = context;
        this.list = list;
        // list2 keeps every image; list is what the grid shows, replaced by each filter result.
        this.list2 = list;

    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tvname, tvsize;
        ImageView img;
        CheckBox imagecheckbox;


        public viewHolder(View itemview) {
            super(itemview);
            img = itemview.findViewById(R.id.galleryimage);
            imagecheckbox = itemview.findViewById(R.id.imagecheckbox);
            tvname = itemview.findViewById(R.id.ivnamephoto);
            tvsize = itemview.findViewById(R.id.ivsizephoto);

        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View listItem = layoutInflater.inflate(R.layout.image_layout, parent, false);

        return new viewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        // The path captured here is what the tap handler opens, so it belongs to the image shown
        // at bind time.
        final String path1 = list.get(position).getPath();

        // The box shows whether this image is in mPathsList. The previous binding's listener is
        // removed first, so showing it adds or removes nothing.
        FilesSendList selected = new FilesSendList();
        selected.setPath(path1);
        holder.imagecheckbox.setOnCheckedChangeListener(null);
        holder.imagecheckbox.setChecked(viewPagerActivity.getReference(selected) != null);
        holder.imagecheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FilesSendList filesSendList = new FilesSendList();
            // Unlike path1, this reads list at click time, so it sees whatever list holds after
            // any later filtering.
            filesSendList.setPath(list.get(position).getPath());
            filesSendList.setType("Image");
            vpath = path1;
            if (isChecked) {
                viewPagerActivity.mPathsList.add(filesSendList);
                buttonView.setChecked(true);
            } else {
                // Removal goes through getReference, since filesSendList is a new instance.
                viewPagerActivity.mPathsList.remove(viewPagerActivity.getReference(filesSendList));
            }

            viewPagerActivity.updateView();

        });


        try {
            // The launcher icon is shown until the image loads, and centerCrop fills the cell; any
            // exception thrown while starting the load is only printed.
            Glide.with(context).load(list.get(position).getPath()).placeholder(R.drawable.ic_launcher_foreground).centerCrop().into(holder.img);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty listener makes the image view clickable, so taps on the picture itself are
        // consumed and never reach the cell's open handler.
        holder.img.setOnClickListener(view -> {
        });



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Uri path;
                intent.setAction(Intent.ACTION_VIEW);

                // From Android N on, file:// URIs must be shared through the FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    path = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path1));
                } else {
                    path = Uri.fromFile(new File(path1));
                }
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                String mimeType = "*/*";
                if (myMime.hasExtension(MimeTypeMap.getFileExtensionFromUrl(path.toString()))) {
                    mimeType = myMime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path.toString()));
                }
                intent.setDataAndType(path, mimeType);
                // Lets the receiving app read the content URI; without it, the FileProvider URI
                // could not be opened by the other app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the main thread,
        // so only publishResults touches the adapter's shown list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<ImageModel> filteredList = new ArrayList<>();


                // Rebuilds list from the full set when it is null, so the later steps have a list
                // to work on.
                if (list == null) {
                    list = new ArrayList<>(list2);
                }

                // An empty constraint returns every image. Otherwise titles are matched
                // case-insensitively as substrings, so "cat" matches "My_Cat.png".
                if (constraint == null || constraint.length() == 0) {

                    results.count = list2.size();
                    // The full list itself goes back as the result; publishResults copies it, so
                    // the shown list is never the same object as list2.
                    results.values = list2;
                } else {
                    // A null or empty full list gives an empty result, not an error.
                    if (list2!=null&&list2.size()>0){
                        for (final ImageModel data :list2){
                            // Each title must be non-null, since it is lowercased before matching.
                            if (data.getTitle().toLowerCase().contains(constraint.toString().toLowerCase())){
                                filteredList.add(data);
                            }
                        }
                    }
                    results.values = filteredList;
                    results.count = filteredList.size();
                }

                return results;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                // Results are copied into list, which the grid shows, before the full rebind.
                list = new ArrayList<>((ArrayList<ImageModel>) results.values);
                notifyDataSetChanged();
            }


        };
    }
}
