/*
 * Binds the fragment_music layout: a ConstraintLayout root holding a RecyclerBinding built from
 * the layout_recycler view and a text view for the not-found message. Inflation always ends in
 * bind, which walks the two required IDs in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.solravia.switchphoneclone.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class FragmentMusicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built by RecyclerBinding.bind from the layout_recycler view found under this root.
     */
    @NonNull
    public final RecyclerBinding layoutRecycler;

    @NonNull
    public final TextView textViewMusicNotFound;

    private FragmentMusicBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerBinding layoutRecycler,
            @NonNull TextView textViewMusicNotFound) {
        this.rootView = rootView;
        this.layoutRecycler = layoutRecycler;
        this.textViewMusicNotFound = textViewMusicNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static FragmentMusicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_recycler;
            View layoutRecycler = rootView.findViewById(id);
            if (layoutRecycler == null) {
                break missingId;
            }
            // Bound before the not-found text view is looked up. A missing
            // textView_music_not_found therefore still causes a throw after this nested binding
            // has been made and discarded.
            RecyclerBinding binding_layoutRecycler = RecyclerBinding.bind(layoutRecycler);
            id = R.id.textView_music_not_found;
            TextView textViewMusicNotFound = (TextView) rootView.findViewById(id);
            if (textViewMusicNotFound == null) {
                break missingId;
            }
            return new FragmentMusicBinding((ConstraintLayout) rootView, binding_layoutRecycler,
                    textViewMusicNotFound);
        }
        // id holds whichever of the two IDs failed, and it is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
