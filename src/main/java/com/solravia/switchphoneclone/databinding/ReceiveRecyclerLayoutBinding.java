/*
 * Wraps the receive_recycler_layout view tree in one object that holds typed references to its two
 * image buttons, its file-name and percentage text views, its progress bar and an inner layout, so
 * callers look each view up only once. inflate builds the tree from the layout resource and passes
 * it to bind. bind can also wrap a tree that was inflated elsewhere. bind resolves each ID with
 * findViewById on the root and stops at the first ID it cannot find, throwing a
 * NullPointerException that names that resource, so a returned object never holds a null view. The
 * root also serves as mainrecivelayout.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ReceiveRecyclerLayoutBinding implements ViewBinding {
    /**
     * The top view of the inflated tree, returned by getRoot; it is the same object as
     * mainrecivelayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnOpen;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ConstraintLayout mainrecivelayout;

    @NonNull
    public final TextView recFileName;

    @NonNull
    public final TextView recPercentageText;

    @NonNull
    public final ProgressBar recRecyclerProgressbar;

    @NonNull
    public final ConstraintLayout upperRel;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ReceiveRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnOpen, @NonNull ImageView btnShare,
            @NonNull ConstraintLayout mainrecivelayout, @NonNull TextView recFileName,
            @NonNull TextView recPercentageText, @NonNull ProgressBar recRecyclerProgressbar,
            @NonNull ConstraintLayout upperRel) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.btnShare = btnShare;
        this.mainrecivelayout = mainrecivelayout;
        this.recFileName = recFileName;
        this.recPercentageText = recPercentageText;
        this.recRecyclerProgressbar = recRecyclerProgressbar;
        this.upperRel = upperRel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiveRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiveRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that fit
        // parent while leaving the attaching to the step below; when attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.receive_recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiveRecyclerLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.btn_open;
            ImageView btnOpen = rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.btn_share;
            ImageView btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            // The root is taken as mainrecivelayout rather than looked up by ID; if the view
            // passed in is not a ConstraintLayout, this cast throws ClassCastException before the
            // remaining IDs are checked.
            ConstraintLayout mainrecivelayout = (ConstraintLayout) rootView;

            id = R.id.rec_file_name;
            TextView recFileName = rootView.findViewById(id);
            if (recFileName == null) {
                break missingId;
            }

            id = R.id.rec_percentage_text;
            TextView recPercentageText = rootView.findViewById(id);
            if (recPercentageText == null) {
                break missingId;
            }

            id = R.id.rec_recycler_progressbar;
            ProgressBar recRecyclerProgressbar = rootView.findViewById(id);
            if (recRecyclerProgressbar == null) {
                break missingId;
            }

            id = R.id.upper_rel;
            ConstraintLayout upperRel = rootView.findViewById(id);
            if (upperRel == null) {
                break missingId;
            }

            return new ReceiveRecyclerLayoutBinding((ConstraintLayout) rootView, btnOpen, btnShare,
                    mainrecivelayout, recFileName, recPercentageText, recRecyclerProgressbar,
                    upperRel);
        }
        // Reached only through a break, so id holds the first ID that was not found; for example,
        // if rec_file_name is absent, the message names that resource and the later IDs are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
