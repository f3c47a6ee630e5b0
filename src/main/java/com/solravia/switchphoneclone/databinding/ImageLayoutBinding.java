/*
 * Binds the image_layout layout, a CardView root with an image and a check box, into one object.
 * bind looks up the two required children and then exposes the root under two names, getRoot() and
 * videosCard, which refer to the same CardView instance.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ImageLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView galleryimage;

    @NonNull
    public final CheckBox imagecheckbox;

    /**
     * Not a child: bind assigns the root view itself here, so changes made through videosCard and
     * through getRoot() affect one object.
     */
    @NonNull
    public final CardView videosCard;

    private ImageLayoutBinding(@NonNull CardView rootView, @NonNull ImageView galleryimage,
            @NonNull CheckBox imagecheckbox, @NonNull CardView videosCard) {
        this.rootView = rootView;
        this.galleryimage = galleryimage;
        this.imagecheckbox = imagecheckbox;
        this.videosCard = videosCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id stays at the last ID attempted, so if galleryimage is found and imagecheckbox is not,
        // the thrown message names imagecheckbox.
        missingId: {
            id = R.id.galleryimage;
            ImageView galleryimage = (ImageView) rootView.findViewById(id);
            if (galleryimage == null) {
                break missingId;
            }
            id = R.id.imagecheckbox;
            CheckBox imagecheckbox = (CheckBox) rootView.findViewById(id);
            if (imagecheckbox == null) {
                break missingId;
            }
            // No lookup is needed for the root, so this step has no failure branch. The cast
            // throws ClassCastException if rootView is not a CardView.
            CardView videosCard = (CardView) rootView;
            return new ImageLayoutBinding((CardView) rootView, galleryimage, imagecheckbox, videosCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
