/*
 * Lists received items, one row per FilesSendList, showing its name, its type text and an icon.
 * The icon comes from a fixed set of document, archive and audio extensions; any other file is
 * loaded by Glide as an image from its path. Tapping a row opens the file in an outside app
 * through the FileProvider on Android N and later, or through a file URI on older versions. When
 * the file cannot be shared or no app can open it, a toast appears instead.
 */
package com.solravia.switchphoneclone.nearby.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;

import java.io.File;
import java.util.ArrayList;

public class ReceiverAdapter extends RecyclerView.Adapter<ReceiverAdapter.Viewholder> {

    /**
     * Rows are read straight from this list by position; it is held by reference, so the owner
     * must notify the adapter after changing it.
     */
    ArrayList<FilesSendList> list;
    Context m_context;
    String type;

    public ReceiverAdapter(ArrayList<FilesSendList> list, Context m_context, String type) {
        this.list = list;
        this.m_context = m_context;
        this.type = type;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItems = layoutInflater.inflate(R.layout.reciver_list_row, parent, false);
        return new ReceiverAdapter.Viewholder(listItems);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        holder.txtname.setText(list.get(position).getName());
        holder.txtname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.txtrecieve.setText(list.get(position).getType());

        // The suffix tests are case-sensitive and use the name, not the path, so "REPORT.PDF"
        // matches none of them and falls through to Glide.
        if(list.get(position).getName().endsWith(".pdf"))
        {
            holder.img.setImageResource(R.drawable.pdf_icon);
        }
        else if(list.get(position).getName().endsWith(".xlsx"))
        {
            holder.img.setImageResource(R.drawable.xls_icon);
        }
        else if(list.get(position).getName().endsWith(".docx"))
        {
            holder.img.setImageResource(R.drawable.doc_icon);
        }
        else if(list.get(position).getName().endsWith(".doc"))
        {
            holder.img.setImageResource(R.drawable.doc_icon);
        }
        else if(list.get(position).getName().endsWith(".ppt"))
        {
            holder.img.setImageResource(R.drawable.ppt_icon);
        }
        else if(list.get(position).getName().endsWith(".xls"))
        {
            holder.img.setImageResource(R.drawable.xls_icon);
        }
        else if(list.get(position).getName().endsWith(".zip"))
        {
            holder.img.setImageResource(R.drawable.zip_icon);
        }
        else if(list.get(position).getName().endsWith(".txt"))
        {
            holder.img.setImageResource(R.drawable.txt_icon);
        }
        else if(list.get(position).getName().endsWith(".rar"))
        {
            holder.img.setImageResource(R.drawable.rar_icon);
        }
        else if(list.get(position).getName().endsWith(".mp3"))
        {
            // For example "song.mp3" gets the audio icon; other audio types such as ".wav" fall
            // through to the image load.
            holder.img.setImageResource(R.drawable.mp_3_icon);
        }
        else
        {
            // Glide loads the file at the stored path, which gives a thumbnail for images and
            // leaves the default view when the file cannot be decoded.
            Glide.with(m_context).load(list.get(position).getPath()).into(holder.img);

        }

        // The tap handler reads list by the position captured at bind time, so the list must not
        // change order between binding and the tap.
        holder.neumorphCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: ");
                Intent intent = new Intent();
                Uri path;
                intent.setAction(Intent.ACTION_VIEW);

                // From Android N on, file:// URIs must be shared through the FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        // getUriForFile throws IllegalArgumentException when the path lies outside
                        // the provider's configured roots; the row then shows a toast and does
                        // nothing else.
                        path = FileProvider.getUriForFile(m_context, m_context.getPackageName() + ".provider", new File(list.get(position).getPath()));
                    } catch (IllegalArgumentException e) {
                        Toast.makeText(m_context, "This file cannot be opened", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Before N, a plain file URI is passed to the other app.
                    path = Uri.fromFile(new File(list.get(position).getPath()));
                }
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                String mimeType = "*/*";
                if (myMime.hasExtension(MimeTypeMap.getFileExtensionFromUrl(path.toString()))) {
                    mimeType = myMime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path.toString()));
                }
                intent.setDataAndType(path, mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // With no app that handles the URI and MIME type, startActivity throws
                    // ActivityNotFoundException, which becomes a toast instead of a crash.
                    m_context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(m_context, "No app can open this file", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {

        ImageView img;
        CardView neumorphCardView;
        TextView txtname, txtrecieve;

        public Viewholder(View itemView) {
            super(itemView);
            txtname = itemView.findViewById(R.id.fileName_reciver);
            txtrecieve = itemView.findViewById(R.id.tvsizerecieve);
            img = itemView.findViewById(R.id.img_reciver_file1);
            neumorphCardView = itemView.findViewById(R.id.newcard);


        }
    }


}
