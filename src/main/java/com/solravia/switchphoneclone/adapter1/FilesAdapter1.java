/*
 * Lists document files from two parallel lists, display names in item and full paths in path,
 * picks a type icon from each path's extension, and lets the user tick rows. Unlike the other list
 * adapters here, selection lives only in newSelected. Each bind builds a throwaway FilesToSend
 * from path and name and asks newSelected whether it holds an equal one. The check-icon click adds
 * or removes such a key object. A row tap turns the path into a FileProvider content URI and sends
 * a VIEW intent whose MIME type follows the same extension tests used for the icon.
 */
package com.solravia.switchphoneclone.adapter1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.model1.FilesToSend;

import java.io.File;
import java.util.ArrayList;

public class FilesAdapter1 extends RecyclerView.Adapter<FilesAdapter1.viewHolder> {
    Context context;
    /**
     * item holds the shown names and path the matching file paths at the same index.
     */
    ArrayList<String> item,path;
    /**
     * Holds key objects built as (path, name, "") rather than elements shared with any other list;
     * getList returns this live list.
     */
    ArrayList<FilesToSend> newSelected = new ArrayList<>();

    public FilesAdapter1(ArrayList<String> item, ArrayList<String> path, Context context) {
        this.context = context;
        this.item = item;
        this.path = path;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_photo,parent,false);
        return new viewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // A fresh model is made on each bind and takes its tick from newSelected (equal by path),
        // so a row shows its own state after recycling.
        FilesToSend model = new FilesToSend("","","");
        // The lookup key is built exactly as in the click listener below, (path, name, ""), so
        // stored entries and this lookup carry the same fields.
        model.setselected(newSelected.contains(new FilesToSend(path.get(position),item.get(position),"")));



        // Only the name is set; tvsize is never written, so the size view keeps whatever the
        // layout gives it.
        holder.tvname.setText(item.get(position));

        File file = new File(path.get(position));
        // Only .doc/.docx use endsWith; the rest use contains, so "a.pdf.txt" gets the pdf icon
        // because pdf is tested first. Because ".pptx" contains ".ppt", the first test already
        // covers both, and the same holds for xls. When no branch matches, ivlogo is cleared.
        if (file.toString().endsWith(".doc") || file.toString().endsWith(".docx")) {
            Glide.with(context).load(R.drawable.doc_icon).into(holder.ivlogo);
            Log.d("TAG3", "onBindViewHolder: yes");
        }  else if(file.toString().contains(".pdf")){
            Glide.with(context).load(R.drawable.pdf_icon).into(holder.ivlogo);
        } else if(file.toString().contains(".ppt") || file.toString().contains(".pptx")){
            Glide.with(context).load(R.drawable.ppt_icon).into(holder.ivlogo);
        }else if(file.toString().contains(".xls") || file.toString().contains(".xlsx")){
            Glide.with(context).load(R.drawable.xls_icon).into(holder.ivlogo);
        }  else  if(file.toString().contains(".zip")){
            Glide.with(context).load(R.drawable.zip_icon).into(holder.ivlogo);
        } else  if(file.toString().contains(".rar")){
            Glide.with(context).load(R.drawable.rar_icon).into(holder.ivlogo);
        } else  if(file.toString().contains(".rtf")){
            Glide.with(context).load(R.drawable.rtf_icon).into(holder.ivlogo);
        } else  if(file.toString().contains(".txt")){
            Glide.with(context).load(R.drawable.txt_icon).into(holder.ivlogo);
        } else {
            // Clearing also cancels any earlier Glide load into this recycled view, so a row of
            // unknown type shows no leftover icon from another file.
            Glide.with(context).clear(holder.ivlogo);
        }

        if (model.isselected())
            holder.ivisselected.setImageResource(R.drawable.check_icon);
        else
            holder.ivisselected.setImageResource(R.drawable.uncheck_icon);
        // The listener captures this bind's model and position; model's flag starts from the
        // newSelected lookup above, so the first tap on an unticked row ticks it.
        holder.ivisselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setselected(!model.isselected());
                if(model.isselected())
                {
                    // Adds a new key object built the same way as the bind-time lookup, not an
                    // element shared with another list.
                    newSelected.add(new FilesToSend(path.get(position),item.get(position),""));
                    holder.ivisselected.setImageResource(R.drawable.check_icon);
                }
                else {
                    // This object is new and was never added itself, so removal relies on
                    // FilesToSend's equality; remove takes out the first equal entry.
                    newSelected.remove(new FilesToSend(path.get(position),item.get(position),""));
                    holder.ivisselected.setImageResource(R.drawable.uncheck_icon);
                }

            }
        });
        holder.itemView.setOnClickListener(view -> {
                    Uri uri;
                    File fileNew = new File(path.get(position));
                    // Any exception from building or starting the intent is caught and printed,
                    // so a tap with no matching viewer does nothing.
                    try {
                        // There is no SDK check: the content URI is always used here, and the
                        // authority packageName + ".provider" must match a provider whose paths
                        // cover the file, or getUriForFile throws into the catch below.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", fileNew);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The branches repeat the icon tests in the same order, so icon and MIME
                        // type agree; for example "slides.pptx" matches the ".ppt" test and goes
                        // out as application/vnd.ms-powerpoint.
                        if (fileNew.toString().endsWith(".doc") || fileNew.toString().endsWith(".docx")) {
                            // Word document
                            intent.setDataAndType(uri, "application/msword");
                            // setFlags replaces all flags, so the read grant goes in with
                            // NO_HISTORY; the viewer is dropped from the back stack once left.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        }  else if(fileNew.toString().contains(".pdf")){
                            // PDF file
                            intent.setDataAndType(uri, "application/pdf");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        } else if(fileNew.toString().contains(".ppt") || fileNew.toString().contains(".pptx")){
                            // PowerPoint file
                            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        }else if(fileNew.toString().contains(".xls") || fileNew.toString().contains(".xlsx")){
                            // A name such as "data.xlsx" stops here through its ".xls" part and is
                            // sent as the older Excel type.
                            intent.setDataAndType(uri, "application/vnd.ms-excel");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        }  else  if(fileNew.toString().contains(".zip")){
                            // Archive and text types come only after every Office and PDF test has
                            // failed, so "a.pdf.zip" still opens as a PDF.
                            intent.setDataAndType(uri, "application/zip");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        } else  if(fileNew.toString().contains(".rar")){
                            intent.setDataAndType(uri, "application/x-rar-compressed");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        } else  if(fileNew.toString().contains(".rtf")){
                            intent.setDataAndType(uri, "application/rtf");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        } else  if(fileNew.toString().contains(".txt")){
                            intent.setDataAndType(uri, "text/plain");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        } else{
                            intent.setDataAndType(uri, "*/*");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // Counts item only, so path must be at least as long, and any change to one list has to be
        // made to the other at the same index.
        return item.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        ImageView ivisselected,ivlogo;
        TextView tvname,tvsize;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ivisselected = itemView.findViewById(R.id.ivisselectedphoto);
            ivlogo = itemView.findViewById(R.id.ivcardphoto);
            tvname = itemView.findViewById(R.id.ivnamephoto);
            tvname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvname.setSelected(true);
            tvsize = itemView.findViewById(R.id.ivsizephoto);

        }
    }

    /**
     * Returns the live newSelected, whose entries carry path and name with an empty size.
     */
    public ArrayList<FilesToSend> getList(){

        return newSelected;
    }
}
