/*
 * Binds the music_layout layout, a ConstraintLayout root holding a check box, a thumbnail image
 * and three text views for title, size and length. Both inflate overloads end in bind, which looks
 * up five child IDs in a fixed order. It reports the first missing one by resource name through a
 * NullPointerException and otherwise builds the binding. The root appears twice, as getRoot() and
 * as musicLayout, and both are the same object.
 */
package com.solravia.switchphoneclone.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class MusicLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox musicCheckBox;

    /**
     * Holds the root itself, not a child found by ID; bind assigns it from rootView.
     */
    @NonNull
    public final ConstraintLayout musicLayout;

    @NonNull
    public final TextView musicLenght;

    @NonNull
    public final TextView musicSize;

    @NonNull
    public final ImageView musicThumb;

    @NonNull
    public final TextView musicTitle;

    private MusicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox musicCheckBox,
            @NonNull ConstraintLayout musicLayout, @NonNull TextView musicLenght, @NonNull TextView musicSize,
            @NonNull ImageView musicThumb, @NonNull TextView musicTitle) {
        this.rootView = rootView;
        this.musicCheckBox = musicCheckBox;
        this.musicLayout = musicLayout;
        this.musicLenght = musicLenght;
        this.musicSize = musicSize;
        this.musicThumb = musicThumb;
        this.musicTitle = musicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only informs layout params during inflation. Attachment happens
        // through addView below, so bind receives the inflated root.
        View root = inflater.inflate(R.layout.music_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static MusicLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If musicCheckBox and music_lenght are found but
        // music_size is not, the break leaves id at R.id.music_size and the message names it.
        missingId: {
            id = R.id.musicCheckBox;
            CheckBox musicCheckBox = (CheckBox) rootView.findViewById(id);
            if (musicCheckBox == null) {
                break missingId;
            }
            // The cast runs between lookups and has no null check. A root that is not a
            // ConstraintLayout throws ClassCastException here, before music_lenght is even looked
            // up.
            ConstraintLayout musicLayout = (ConstraintLayout) rootView;
            id = R.id.music_lenght;
            TextView musicLenght = (TextView) rootView.findViewById(id);
            if (musicLenght == null) {
                break missingId;
            }
            id = R.id.music_size;
            TextView musicSize = (TextView) rootView.findViewById(id);
            if (musicSize == null) {
                break missingId;
            }
            id = R.id.music_thumb;
            ImageView musicThumb = (ImageView) rootView.findViewById(id);
            if (musicThumb == null) {
                break missingId;
            }
            id = R.id.music_title;
            TextView musicTitle = (TextView) rootView.findViewById(id);
            if (musicTitle == null) {
                break missingId;
            }
            return new MusicLayoutBinding((ConstraintLayout) rootView, musicCheckBox, musicLayout, musicLenght,
                    musicSize, musicThumb, musicTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
