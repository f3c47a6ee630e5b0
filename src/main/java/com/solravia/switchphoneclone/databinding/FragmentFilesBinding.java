/*
 * Binds the fragment_files layout, whose ConstraintLayout root holds a progress bar, a
 * RecyclerView and a not-found text view, so callers reach those children through final fields
 * instead of repeated findViewById calls. Both inflate overloads produce a root and pass it to
 * bind. bind can also wrap a view that is already inflated, provided it has all three IDs.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class FragmentFilesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rlLvListRoot1;

    @NonNull
    public final TextView textViewFileNotFound;

    private FragmentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rlLvListRoot1, @NonNull TextView textViewFileNotFound) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rlLvListRoot1 = rlLvListRoot1;
        this.textViewFileNotFound = textViewFileNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id tracks the current one. If progressBar and
        // rl_lvListRoot1 are found but textView_file_not_found is not, the break leaves id at
        // R.id.textView_file_not_found.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rl_lvListRoot1;
            RecyclerView rlLvListRoot1 = (RecyclerView) rootView.findViewById(id);
            if (rlLvListRoot1 == null) {
                break missingId;
            }
            id = R.id.textView_file_not_found;
            TextView textViewFileNotFound = (TextView) rootView.findViewById(id);
            if (textViewFileNotFound == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a ConstraintLayout, and this happens
            // only after all three lookups have succeeded.
            return new FragmentFilesBinding((ConstraintLayout) rootView, progressBar, rlLvListRoot1,
                    textViewFileNotFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
