/*
 * Binds the list_photo layout, a MaterialCardView root with two image views and two text views, so
 * code that fills a list item reads those children from final fields. The inflate overloads
 * produce the root and pass it to bind. bind checks the four IDs in field order, stops at the
 * first missing one, and throws a NullPointerException carrying its resource name. Success is the
 * only path to the private constructor.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

public final class ListPhotoBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivcardphoto;

    @NonNull
    public final ImageView ivisselectedphoto;

    @NonNull
    public final TextView ivnamephoto;

    @NonNull
    public final TextView ivsizephoto;

    private ListPhotoBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivcardphoto,
            @NonNull ImageView ivisselectedphoto, @NonNull TextView ivnamephoto, @NonNull TextView ivsizephoto) {
        this.rootView = rootView;
        this.ivcardphoto = ivcardphoto;
        this.ivisselectedphoto = ivisselectedphoto;
        this.ivnamephoto = ivnamephoto;
        this.ivsizephoto = ivsizephoto;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the caller must attach the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id comes before its lookup. For example, with ivcardphoto and
        // ivisselectedphoto present but ivnamephoto absent, the break leaves id at
        // R.id.ivnamephoto and ivsizephoto is never looked up.
        missingId: {
            id = R.id.ivcardphoto;
            ImageView ivcardphoto = (ImageView) rootView.findViewById(id);
            if (ivcardphoto == null) {
                break missingId;
            }
            id = R.id.ivisselectedphoto;
            ImageView ivisselectedphoto = (ImageView) rootView.findViewById(id);
            if (ivisselectedphoto == null) {
                break missingId;
            }
            id = R.id.ivnamephoto;
            TextView ivnamephoto = (TextView) rootView.findViewById(id);
            if (ivnamephoto == null) {
                break missingId;
            }
            id = R.id.ivsizephoto;
            TextView ivsizephoto = (TextView) rootView.findViewById(id);
            if (ivsizephoto == null) {
                break missingId;
            }
            // The root cast requires a MaterialCardView. Other root types fail with
            // ClassCastException after the lookups pass.
            return new ListPhotoBinding((MaterialCardView) rootView, ivcardphoto, ivisselectedphoto, ivnamephoto,
                    ivsizephoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
