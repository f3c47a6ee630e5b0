/*
 * Holds typed references to the views of the reciver_list_row layout, whose CardView root also
 * serves as newcard. inflate builds the tree and passes it to bind. bind looks up the file-name
 * text, the image and the size text in that order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ReciverListRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView fileNameReciver;

    @NonNull
    public final ImageView imgReciverFile1;

    @NonNull
    public final CardView newcard;

    @NonNull
    public final TextView tvsizerecieve;

    /**
     * Private; bind calls it only after all three lookups have succeeded.
     */
    private ReciverListRowBinding(@NonNull CardView rootView, @NonNull TextView fileNameReciver,
            @NonNull ImageView imgReciverFile1, @NonNull CardView newcard,
            @NonNull TextView tvsizerecieve) {
        this.rootView = rootView;
        this.fileNameReciver = fileNameReciver;
        this.imgReciverFile1 = imgReciverFile1;
        this.newcard = newcard;
        this.tvsizerecieve = tvsizerecieve;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReciverListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReciverListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params, and addView does the attaching, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.reciver_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReciverListRowBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.fileName_reciver;
            TextView fileNameReciver = rootView.findViewById(id);
            if (fileNameReciver == null) {
                break missingId;
            }

            id = R.id.img_reciver_file1;
            ImageView imgReciverFile1 = rootView.findViewById(id);
            if (imgReciverFile1 == null) {
                break missingId;
            }

            // The root is reused as newcard, so a root that is not a CardView fails here with
            // ClassCastException, even after fileName_reciver and img_reciver_file1 were found.
            CardView newcard = (CardView) rootView;

            id = R.id.tvsizerecieve;
            TextView tvsizerecieve = rootView.findViewById(id);
            if (tvsizerecieve == null) {
                break missingId;
            }

            return new ReciverListRowBinding((CardView) rootView, fileNameReciver, imgReciverFile1,
                    newcard, tvsizerecieve);
        }
        // id still holds the ID that ended the block; for example, it holds tvsizerecieve when
        // only the size text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
