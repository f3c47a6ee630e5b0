/*
 * Shows installed apps as RecyclerView rows with icon, name and size, and keeps a side list of the
 * rows the user ticks. Each row's tick is the isselected flag on its FilesToSend in list, so a
 * recycled row reads it back when rebound. The same check-icon click also updates newSelected,
 * which getList hands to the caller. Tapping the rest of the row asks the PackageManager for that
 * package's launch intent and starts it.
 */
package com.solravia.switchphoneclone.adapter1;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solravia.switchphoneclone.R;
import com.solravia.switchphoneclone.model1.FilesToSend;

import java.util.ArrayList;

public class AppsAdapter1 extends RecyclerView.Adapter<AppsAdapter1.viewHolder> {
    Context context;
    ArrayList<FilesToSend> list;
    /**
     * Changes only through the check-icon clicks in onBindViewHolder; getList returns this same
     * live list, not a copy.
     */
    ArrayList<FilesToSend> newSelected = new ArrayList<>();

    public AppsAdapter1(ArrayList<FilesToSend> list, Context context) {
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
        String path = list.get(position).path;
        holder.ivlogo.setImageDrawable(list.get(position).icon);
        holder.tvname.setText(list.get(position).name);
        // The size is joined to the suffix with no space, so a size of 12 shows as "12MBs".
        holder.tvsize.setText(list.get(position).size+"MBs");

        FilesToSend model = list.get(position);

        // The icon is set both ways on every bind, so a recycled view never keeps the tick of the
        // row it showed before.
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
                    // Stores a new FilesToSend made from the row's path, package name and size,
                    // rather than the list element itself.
                    newSelected.add(new FilesToSend(list.get(position).path,list.get(position).packname,list.get(position).size));
                    holder.ivisselected.setImageResource(R.drawable.check_icon);
                }
                else
                {
                    newSelected.remove(list.get(position));
                    holder.ivisselected.setImageResource(R.drawable.uncheck_icon);
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getLaunchIntentForPackage returns null for a package with no launcher activity;
                // the failure that follows in startActivity is swallowed like any other, so such a
                // tap does nothing.
                try {
                    Intent launchIntent = context.getPackageManager()
                            .getLaunchIntentForPackage(list.get(position).packname);
                    context.startActivity(launchIntent);
                } catch (Exception e) {
                }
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
            tvname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvname.setSelected(true);
            tvsize = itemView.findViewById(R.id.ivsizephoto);

        }
    }

    public ArrayList<FilesToSend> getList(){

        return newSelected;
    }
}
