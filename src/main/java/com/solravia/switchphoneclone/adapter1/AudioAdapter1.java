/*
 * Lists audio files as rows with name and size, lets the user tick rows into a selection, and
 * opens a tapped file in another app. A row's tick is the isselected flag of its FilesToSend in
 * list, so it survives view recycling. The same click adds that element to, or removes it from,
 * newSelected, which getList exposes. A row tap builds a VIEW intent whose URI and MIME type come
 * from the file path; ivlogo is never loaded here, so rows keep the image the list_photo layout
 * gives it.
 */
package com.solravia.switchphoneclone.adapter1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.model1.FilesToSend;

import java.io.File;
import java.util.ArrayList;

public class AudioAdapter1 extends RecyclerView.Adapter<AudioAdapter1.viewHolder> {
    Context context;
    ArrayList<FilesToSend> list;
    /**
     * Holds the very FilesToSend objects from list, in tick order; getList returns this live list
     * rather than a copy.
     */
    ArrayList<FilesToSend> newSelected = new ArrayList<>();

    public AudioAdapter1(ArrayList<FilesToSend> list, Context context) {
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_photo,parent,false);
        return new viewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        String path =  list.get(position).path;
        holder.tvname.setText(list.get(position).name);
        holder.tvsize.setText(list.get(position).size+"MBs");

        FilesToSend model = list.get(position);

        // Setting the icon in both branches on every bind keeps a recycled row from showing the
        // previous item's tick.
        if (model.isselected())
            holder.ivisselected.setImageResource(R.drawable.check_icon);
        else
            holder.ivisselected.setImageResource(R.drawable.uncheck_icon);
        holder.ivisselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setselected(!model.isselected());
                if(model.isselected())
                {
                    // The list element itself is stored, so this entry and the row share one
                    // object and one isselected flag.
                    newSelected.add(list.get(position));
                    holder.ivisselected.setImageResource(R.drawable.check_icon);
                }
                else
                {
                    // remove drops the first entry equal to this element, which is the object
                    // added on the earlier tick.
                    newSelected.remove(list.get(position));
                    holder.ivisselected.setImageResource(R.drawable.uncheck_icon);
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
                } else {
                    uri = Uri.fromFile(new File(path));
                }
                // The extension is read from the URI string: a path ending in "song.mp3" gives
                // "mp3", which the singleton map turns into "audio/mpeg".
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = mime.getMimeTypeFromExtension(fileExtension);
                if (!mime.hasExtension(fileExtension))
                {
                    type = "*/*";
                }
                intent.setDataAndType(uri, type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        ImageView ivisselected,ivlogo;
        TextView tvname,tvsize;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ivisselected = itemView.findViewById(R.id.ivisselectedphoto);
            ivlogo = itemView.findViewById(R.id.ivcardphoto);
            tvname = itemView.findViewById(R.id.ivnamephoto);
            // Marquee scrolling only runs while the TextView is selected, hence setSelected(true)
            // right after.
            tvname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvname.setSelected(true);
            tvsize = itemView.findViewById(R.id.ivsizephoto);

        }
    }

    public ArrayList<FilesToSend> getList() {
        return newSelected;
    }
}
