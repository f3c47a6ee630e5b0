/*
 * Binds the videos_layout row: a ConstraintLayout root that holds a thumbnail image, a card, a
 * checkbox and three text views for length, size and title. inflate creates the tree from the
 * layout resource and passes it to bind, which looks up each ID in field order and throws a
 * NullPointerException naming the first one missing. The root is also kept as videosLayout, so
 * getRoot and that field return the same object.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class VideosLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView videoThumb;

    @NonNull
    public final CardView videosCard;

    @NonNull
    public final CheckBox videosCheckbox;

    @NonNull
    public final ConstraintLayout videosLayout;

    @NonNull
    public final TextView videosLenght;

    @NonNull
    public final TextView videosSize;

    @NonNull
    public final TextView videosTitle;

    /**
     * Private; bind is its only caller, so each field is set exactly once from a checked lookup.
     */
    private VideosLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView videoThumb,
            @NonNull CardView videosCard, @NonNull CheckBox videosCheckbox,
            @NonNull ConstraintLayout videosLayout, @NonNull TextView videosLenght,
            @NonNull TextView videosSize, @NonNull TextView videosTitle) {
        this.rootView = rootView;
        this.videoThumb = videoThumb;
        this.videosCard = videosCard;
        this.videosCheckbox = videosCheckbox;
        this.videosLayout = videosLayout;
        this.videosLenght = videosLenght;
        this.videosSize = videosSize;
        this.videosTitle = videosTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no layout params from any container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lends its layout params here; when attachToParent is true, addView
        // adds the root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.videos_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideosLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.video_thumb;
            ImageView videoThumb = rootView.findViewById(id);
            if (videoThumb == null) {
                break missingId;
            }

            id = R.id.videos_card;
            // The card is a child found by ID, not the root; its presence is checked before the
            // checkbox.
            CardView videosCard = rootView.findViewById(id);
            if (videosCard == null) {
                break missingId;
            }

            id = R.id.videos_checkbox;
            CheckBox videosCheckbox = rootView.findViewById(id);
            if (videosCheckbox == null) {
                break missingId;
            }

            // The root is cast, not searched for; a root that is not a ConstraintLayout throws
            // ClassCastException here, after the first three views were found and before the text
            // views are checked.
            ConstraintLayout videosLayout = (ConstraintLayout) rootView;

            id = R.id.videos_lenght;
            TextView videosLenght = rootView.findViewById(id);
            if (videosLenght == null) {
                break missingId;
            }

            id = R.id.videos_size;
            TextView videosSize = rootView.findViewById(id);
            if (videosSize == null) {
                break missingId;
            }

            id = R.id.videos_title;
            TextView videosTitle = rootView.findViewById(id);
            if (videosTitle == null) {
                break missingId;
            }

            return new VideosLayoutBinding((ConstraintLayout) rootView, videoThumb, videosCard,
                    videosCheckbox, videosLayout, videosLenght, videosSize, videosTitle);
        }
        // For example, if video_thumb and videos_card exist but videos_checkbox does not, id holds
        // videos_checkbox when the block ends, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
