/*
 * Binds each VideoModel to a row with thumbnail, title, size and duration, and opens the video in
 * an outside player when the row is tapped. No selection flag lives in the models: every bind asks
 * viewPagerActivity.getReference whether the path is already listed, so recycled rows always show
 * the current tick.
 */
package com.solravia.switchphoneclone.nearby.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;
import com.solravia.switchphoneclone.nearby.models.VideoModel;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * List of videos built from VideoModel entries. Checking one adds a FilesSendList of type "Video"
 * to viewPagerActivity.mPathsList and refreshes that screen.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.viewHolder> {
    Context context;
    /**
     * The caller's list is kept as given, not copied, and both onBindViewHolder and getItemCount
     * read it directly.
     */
    List<VideoModel> list;

    public VideoAdapter(Context context, List<VideoModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Finds the row's views once per inflated row, so later binds of a recycled row skip the
     * lookups.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title, size, length;
        CheckBox checkBox;

        public viewHolder(View itemview) {
            super(itemview);
            thumb = itemview.findViewById(R.id.video_thumb);
            title = itemview.findViewById(R.id.videos_title);
            size = itemview.findViewById(R.id.videos_size);
            length = itemview.findViewById(R.id.videos_lenght);
            checkBox = itemview.findViewById(R.id.videos_checkbox);
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.videos_layout, parent, false);
        return new viewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        final VideoModel model = list.get(position);

        holder.title.setText(model.getTitle());
        // size already holds whole megabytes, so it is shown unconverted; a size of 12 shows as
        // "12 MB".
        holder.size.setText(model.getSize() + " MB");
        // Duration is in milliseconds, shown as mm:ss.
        long seconds = model.getDuration() / 1000;
        // For example, 125000 ms gives 125 s, shown as "02:05"; past 99 minutes the minutes field
        // simply widens, so 6000000 ms shows as "100:00".
        holder.length.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));

        // As in ImageAdapter, the box shows whether this video is in mPathsList, with the
        // previous binding's listener removed first.
        FilesSendList selected = new FilesSendList();
        selected.setPath(model.getPath());
        // Without this step, setChecked would fire the listener left from the row's previous video
        // and add or remove that other path in mPathsList.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(viewPagerActivity.getReference(selected) != null);
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FilesSendList filesSendList = new FilesSendList();
            filesSendList.setPath(model.getPath());
            // Only path and type are set; name and progress stay at their defaults.
            filesSendList.setType("Video");
            if (isChecked) {
                viewPagerActivity.mPathsList.add(filesSendList);
            } else {
                // Removal goes through getReference, since filesSendList is a new instance.
                viewPagerActivity.mPathsList.remove(viewPagerActivity.getReference(filesSendList));
            }

            // Refreshes the open picker's count bar; when no picker is open, updateView returns at
            // once.
            viewPagerActivity.updateView();
        });

        try {
            // Glide shows the placeholder until a frame from the file is loaded; an exception
            // thrown while setting up the load is only logged.
            Glide.with(context).load(model.getPath()).placeholder(R.drawable.ic_launcher_foreground).centerCrop().into(holder.thumb);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(v -> {
            Uri path;
            // From Android N on, file:// URIs must be shared through the FileProvider
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".provider", and it has to match a
                // declared FileProvider, or getUriForFile throws IllegalArgumentException.
                path = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(model.getPath()));
            } else {
                path = Uri.fromFile(new File(model.getPath()));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "video/*");
            // Without this read grant, the chosen player could not open the content URI from the
            // FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
