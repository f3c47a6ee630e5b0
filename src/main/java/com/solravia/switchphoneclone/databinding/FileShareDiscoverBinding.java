/*
 * Looks up the five required child views of the file_share_discover layout by ID and keeps them in
 * final fields next to the ConstraintLayout root. Callers can inflate the layout, since both
 * inflate overloads finish in bind, or they can call bind on a view that is already inflated. bind
 * is the only caller of the private constructor, so every instance has all of its fields set.
 */
package com.solravia.switchphoneclone.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class FileShareDiscoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final TextView finalshareFileName;

    @NonNull
    public final ProgressBar finalshareRecyclerProgressbar;

    @NonNull
    public final TextView percentageText;

    @NonNull
    public final RelativeLayout upperRel;

    private FileShareDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fileIcon,
            @NonNull TextView finalshareFileName, @NonNull ProgressBar finalshareRecyclerProgressbar,
            @NonNull TextView percentageText, @NonNull RelativeLayout upperRel) {
        this.rootView = rootView;
        this.fileIcon = fileIcon;
        this.finalshareFileName = finalshareFileName;
        this.finalshareRecyclerProgressbar = finalshareRecyclerProgressbar;
        this.percentageText = percentageText;
        this.upperRel = upperRel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileShareDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileShareDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root. Attachment is left
        // to addView below, so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.file_share_discover, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static FileShareDiscoverBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so breaking out of this labeled
        // block leaves id at the first missing view. For example, if file_icon is found but
        // finalshare_file_name is not, id still holds R.id.finalshare_file_name and the error
        // names that view.
        missingId: {
            id = R.id.file_icon;
            ImageView fileIcon = (ImageView) rootView.findViewById(id);
            if (fileIcon == null) {
                break missingId;
            }
            id = R.id.finalshare_file_name;
            TextView finalshareFileName = (TextView) rootView.findViewById(id);
            if (finalshareFileName == null) {
                break missingId;
            }
            id = R.id.finalshare_recycler_progressbar;
            ProgressBar finalshareRecyclerProgressbar = (ProgressBar) rootView.findViewById(id);
            if (finalshareRecyclerProgressbar == null) {
                break missingId;
            }
            id = R.id.percentage_text;
            TextView percentageText = (TextView) rootView.findViewById(id);
            if (percentageText == null) {
                break missingId;
            }
            id = R.id.upper_rel;
            RelativeLayout upperRel = (RelativeLayout) rootView.findViewById(id);
            if (upperRel == null) {
                break missingId;
            }
            // The cast requires rootView to be a ConstraintLayout. Any other root type fails here
            // with ClassCastException, even when all five IDs were found.
            return new FileShareDiscoverBinding((ConstraintLayout) rootView, fileIcon, finalshareFileName,
                    finalshareRecyclerProgressbar, percentageText, upperRel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
