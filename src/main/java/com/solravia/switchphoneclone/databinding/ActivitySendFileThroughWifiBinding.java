/*
 * Binds the views of the activity_send_file_through_wifi layout, rooted at a ScrollView, to typed
 * fields. The inflate overloads inflate the layout, optionally add it to a parent and pass the
 * root to bind. bind looks up sixteen child views in a fixed order and either builds the binding
 * or throws, naming the first id that is absent; getRoot returns the stored ScrollView.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

/**
 * Only bind can create an instance, through the private constructor, so every public field refers
 * to a view found under one root.
 */
public final class ActivitySendFileThroughWifiBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView backBtnSelection;

    /**
     * Typed as FrameLayout, so bind requires the btnSendingCancel view to be a FrameLayout or
     * subclass. A different class fails at the assignment with ClassCastException rather than with
     * the missing-view exception.
     */
    @NonNull
    public final FrameLayout btnSendingCancel;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final TextView fileUrlName;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final CardView qrCodeGeneraterCard;

    @NonNull
    public final ImageView qrCodeImgView;

    @NonNull
    public final ImageView refreshIp;

    @NonNull
    public final TextView selectionTitle;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * view and view2 are typed as plain View, so bind accepts any view class for these ids.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Stores the checked views without further validation; the null checks live in bind.
     */
    private ActivitySendFileThroughWifiBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtnSelection,
            @NonNull FrameLayout btnSendingCancel, @NonNull ImageView copy, @NonNull TextView fileUrlName,
            @NonNull ConstraintLayout header, @NonNull CardView qrCodeGeneraterCard, @NonNull ImageView qrCodeImgView,
            @NonNull ImageView refreshIp, @NonNull TextView selectionTitle, @NonNull TextView textView10,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.backBtnSelection = backBtnSelection;
        this.btnSendingCancel = btnSendingCancel;
        this.copy = copy;
        this.fileUrlName = fileUrlName;
        this.header = header;
        this.qrCodeGeneraterCard = qrCodeGeneraterCard;
        this.qrCodeImgView = qrCodeImgView;
        this.refreshIp = refreshIp;
        this.selectionTitle = selectionTitle;
        this.textView10 = textView10;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Returns the ScrollView given to bind, typed more narrowly than the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendFileThroughWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendFileThroughWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflated root itself comes back; a non-null
        // parent only lends its layout parameters.
        View root = inflater.inflate(R.layout.activity_send_file_through_wifi, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing-view exception from bind still leaves the
        // root added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySendFileThroughWifiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order of the fields. If copy is absent, for example, backBtnSelection
        // and btnSendingCancel have already been found, id is R.id.copy at the break, and none of
        // the later ids are queried.
        missingId: {
            id = R.id.backBtnSelection;
            ImageView backBtnSelection = rootView.findViewById(id);
            if (backBtnSelection == null) {
                break missingId;
            }

            id = R.id.btnSendingCancel;
            FrameLayout btnSendingCancel = rootView.findViewById(id);
            if (btnSendingCancel == null) {
                break missingId;
            }

            id = R.id.copy;
            ImageView copy = rootView.findViewById(id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.fileUrlName;
            TextView fileUrlName = rootView.findViewById(id);
            if (fileUrlName == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.qrCodeGeneraterCard;
            CardView qrCodeGeneraterCard = rootView.findViewById(id);
            if (qrCodeGeneraterCard == null) {
                break missingId;
            }

            id = R.id.qrCodeImgView;
            ImageView qrCodeImgView = rootView.findViewById(id);
            if (qrCodeImgView == null) {
                break missingId;
            }

            id = R.id.refreshIp;
            ImageView refreshIp = rootView.findViewById(id);
            if (refreshIp == null) {
                break missingId;
            }

            // The resource id is selection_title while the field is selectionTitle, so an error
            // for this view shows the underscored name.
            id = R.id.selection_title;
            TextView selectionTitle = rootView.findViewById(id);
            if (selectionTitle == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Only reached after all sixteen lookups succeed. The cast then requires rootView to
            // be a ScrollView and throws ClassCastException otherwise.
            return new ActivitySendFileThroughWifiBinding((ScrollView) rootView, backBtnSelection, btnSendingCancel,
                    copy, fileUrlName, header, qrCodeGeneraterCard, qrCodeImgView, refreshIp, selectionTitle,
                    textView10, textView5, textView6, textView7, textView8, view, view2);
        }
        // getResourceName turns the failing id into a readable name for the message, and it throws
        // if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
