/*
 * Binds the fragment_videos layout, whose RelativeLayout root contains a single required child,
 * layout_recycler, wrapped as a nested RecyclerBinding. Both inflate overloads end in bind, which
 * is also the only way to construct the class.
 */
package com.solravia.switchphoneclone.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class FragmentVideosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerBinding layoutRecycler;

    private FragmentVideosBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerBinding layoutRecycler) {
        this.rootView = rootView;
        this.layoutRecycler = layoutRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        // Needs a non-null parent when attachToParent is true. The root is added after inflation
        // rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id can only hold R.id.layout_recycler when the block is left by
        // break.
        missingId: {
            id = R.id.layout_recycler;
            View layoutRecycler = rootView.findViewById(id);
            if (layoutRecycler == null) {
                break missingId;
            }
            RecyclerBinding binding_layoutRecycler = RecyclerBinding.bind(layoutRecycler);
            // Throws ClassCastException if rootView is not a RelativeLayout, even though the one
            // lookup succeeded.
            return new FragmentVideosBinding((RelativeLayout) rootView, binding_layoutRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
