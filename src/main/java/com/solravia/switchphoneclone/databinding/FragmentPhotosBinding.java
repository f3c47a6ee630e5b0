/*
 * Binds the fragment_photos layout, a ConstraintLayout root holding a progress bar and an included
 * section exposed as a nested RecyclerBinding. The inflate overloads build the tree and pass its
 * root to bind. bind resolves include2 and then progressBar2, and throws a NullPointerException
 * naming whichever ID is absent first.
 */
package com.solravia.switchphoneclone.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class FragmentPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerBinding include2;

    @NonNull
    public final ProgressBar progressBar2;

    private FragmentPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerBinding include2,
            @NonNull ProgressBar progressBar2) {
        this.rootView = rootView;
        this.include2 = include2;
        this.progressBar2 = progressBar2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand afterwards, so the value handed to bind is always the
        // inflated root and never the parent.
        View root = inflater.inflate(R.layout.fragment_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static FragmentPhotosBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: if include2 is missing, progressBar2 is never looked up and the
            // message names include2 even when both are absent.
            id = R.id.include2;
            View include2 = rootView.findViewById(id);
            if (include2 == null) {
                break missingId;
            }
            RecyclerBinding binding_include2 = RecyclerBinding.bind(include2);
            id = R.id.progressBar2;
            ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
            if (progressBar2 == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout or the cast throws.
            return new FragmentPhotosBinding((ConstraintLayout) rootView, binding_include2, progressBar2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
