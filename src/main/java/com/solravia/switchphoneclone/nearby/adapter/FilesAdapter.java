/*
 * Shows a list of documents, one row per file, each with its name and a type icon chosen from the
 * extension in its path. Tapping a row opens the file in an outside viewer through the app's
 * FileProvider. Ticking a row's box records the file in two places: this adapter's own newSelected
 * list, and the shared viewPagerActivity.mPathsList, after which viewPagerActivity.updateView
 * refreshes the screen. Rows are looked up by position in two parallel lists, one for names and
 * one for paths, and getList hands the current selection to the caller.
 */
package com.solravia.switchphoneclone.nearby.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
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
import com.solravia.switchphoneclone.model1.FilesToSend;
import com.solravia.switchphoneclone.nearby.models.FilesSendList;
import com.solravia.switchphoneclone.viewpager.viewPagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.myviewholder> {
    public ArrayList<Integer> m_selectedItem;
    /**
     * Parallel lists: index i of m_item is the shown name and index i of m_path is the file path
     * for the same row, so both must keep the same order and length.
     */
    private List<String> m_item, m_path;
    Context m_context;
    /**
     * Local record of ticked rows, one FilesToSend per check; the checkbox state on rebind is read
     * back from here rather than from the shared list.
     */
    ArrayList<FilesToSend> newSelected = new ArrayList<>();


    public class myviewholder extends RecyclerView.ViewHolder {
        TextView m_tvFileName;
        CheckBox m_cbCheck;
        ImageView m_ivIcon;

        public myviewholder(View view) {
            super(view);
            m_tvFileName = view.findViewById(R.id.lr_tvFileName);
            m_tvFileName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            m_tvFileName.setSelected(true);
            m_ivIcon = view.findViewById(R.id.lr_ivFileIcon);
            m_cbCheck = view.findViewById(R.id.lr_cbCheck);

        }
    }

    /**
     * The lists are stored by reference, so later changes to them show up here only after the
     * RecyclerView is notified.
     */
    public FilesAdapter(Context context, ArrayList<String> p_item, ArrayList<String> p_path) {
        this.m_context = context;
        this.m_item = p_item;
        this.m_path = p_path;
        Log.d("TAG", "FilesAdapter: " + m_item);

        m_selectedItem = new ArrayList<Integer>();
    }


    @Override
    public myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.file_layout, parent, false);
        return new myviewholder(listItem);

    }


    @Override
    public void onBindViewHolder(final myviewholder holder, final int position) {
        Log.d("TAG", "onBindViewHolder:  " + m_item.get(position));

        holder.m_tvFileName.setText(m_item.get(position));

        // The File is used only for its path string, which drives both the icon choice and the
        // MIME type on tap.
        final File file = new File(m_path.get(position));


        // Only the Word test uses endsWith; the later tests use contains, so they match the
        // extension anywhere in the path. The first match wins, so "a.pdf.txt" gets the PDF icon,
        // and a path matching none keeps whatever image the view already holds.
        if (file.toString().endsWith(".doc") || file.toString().endsWith(".docx")) {
            Glide.with(m_context).load(R.drawable.doc_icon).into(holder.m_ivIcon);
        } else if (file.toString().contains(".pdf")) {
            Glide.with(m_context).load(R.drawable.pdf_icon).into(holder.m_ivIcon);

        } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
            Glide.with(m_context).load(R.drawable.ppt_icon).into(holder.m_ivIcon);

        } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
            Glide.with(m_context).load(R.drawable.xls_icon).into(holder.m_ivIcon);

        } else if (file.toString().contains(".zip")) {
            Glide.with(m_context).load(R.drawable.zip_icon).into(holder.m_ivIcon);
        } else if (file.toString().contains(".rar")) {
            Glide.with(m_context).load(R.drawable.rar_icon).into(holder.m_ivIcon);
        } else if (file.toString().contains(".rtf")) {
            Glide.with(m_context).load(R.drawable.rtf_icon).into(holder.m_ivIcon);
        } else if (file.toString().contains(".txt")) {
            Glide.with(m_context).load(R.drawable.txt_icon).into(holder.m_ivIcon);
        }
        // The empty listener makes the icon clickable, so a tap on the icon is taken by it and
        // does not reach the row's open-file handler.
        holder.m_ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The path is read again by the captured bind position when the tap happens, not when the
        // row is bound.
        holder.itemView.setOnClickListener(view -> {
            File file1 = new File(m_path.get(position));
            // Any failure to start a viewer is caught and logged, so the tap then does nothing.
            try {
                // The authority must match a FileProvider declared for this package; a path
                // outside its configured roots makes getUriForFile throw, which the catch below
                // logs.
                Uri path = FileProvider.getUriForFile(m_context, m_context.getPackageName() + ".provider", file1);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The MIME type follows the same extension order as the icon: for example
                // "notes.docx" gives application/msword, and "sheet.xlsx" matches ".xls" and gives
                // application/vnd.ms-excel.
                if (file1.toString().endsWith(".doc") || file1.toString().endsWith(".docx")) {
                    intent.setDataAndType(path, "application/msword");
                    // setFlags replaces all flags, so the read grant goes in with NO_HISTORY,
                    // which keeps the viewer out of the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else if (file1.toString().contains(".pdf")) {
                    intent.setDataAndType(path, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else if (file1.toString().contains(".ppt") || file1.toString().contains(".pptx")) {
                    intent.setDataAndType(path, "application/vnd.ms-powerpoint");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else if (file1.toString().contains(".xls") || file1.toString().contains(".xlsx")) {
                    intent.setDataAndType(path, "application/vnd.ms-excel");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else if (file1.toString().contains(".zip")) {
                    intent.setDataAndType(path, "application/zip");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else if (file1.toString().contains(".rar")) {
                    intent.setDataAndType(path, "application/x-rar-compressed");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else if (file1.toString().contains(".rtf")) {
                    intent.setDataAndType(path, "application/rtf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else if (file1.toString().contains(".txt")) {
                    intent.setDataAndType(path, "text/plain");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                } else {
                    intent.setDataAndType(path, "*/*");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    m_context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The box shows whether this row's own file is selected. The previous listener is removed
        // first, so showing it adds or removes nothing; after that the listener fires only on a
        // real state change, so one check adds one entry.
        holder.m_cbCheck.setOnCheckedChangeListener(null);
        holder.m_cbCheck.setChecked(newSelected.contains(new FilesToSend(m_path.get(position), m_item.get(position), "")));
        holder.m_cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Only path and type "File" are set; this is the entry added to, or matched against,
            // the shared send list.
            FilesSendList filesSendList = new FilesSendList();
            filesSendList.setPath(m_path.get(position));
            filesSendList.setType("File");


            if (isChecked) {
                // Checking adds to both lists, so the local selection and the shared send list
                // grow together, one entry per check.
                newSelected.add(new FilesToSend(m_path.get(position),m_item.get(position),""));
                viewPagerActivity.mPathsList.add(filesSendList);
                buttonView.setChecked(true);

            } else {
                newSelected.remove(new FilesToSend(m_path.get(position),m_item.get(position),""));
                // The freshly built entry is not the one stored in mPathsList, so getReference is
                // asked for the stored match, and that object is what gets removed.
                viewPagerActivity.mPathsList.remove(viewPagerActivity.getReference(filesSendList));

            }
            // Runs after both adding and removing, so the screen is refreshed on every toggle.
            viewPagerActivity.updateView();
        });

    }

    /**
     * Returns the live list, not a copy, so later checks and unchecks change what the caller
     * holds.
     */
    public ArrayList<FilesToSend> getList()
    {
        return newSelected;
    }
    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + m_item.size());
        // The row count comes from m_item alone; m_path must have at least as many entries, or
        // binding the last rows fails with an index error.
        return m_item.size();
    }

}
