/*
 * Binds the url_dialog layout: a MaterialCardView root that holds cancel and OK buttons, an
 * EditText, a nested card and a text view. inflate turns the layout resource into a view tree and
 * passes it to bind. bind searches five IDs in a fixed order and stops at the first missing one,
 * throwing a NullPointerException with that resource's name. Each public field is therefore set
 * once, in the private constructor, and is never null.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

public final class UrlDialogBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btncancel;

    @NonNull
    public final MaterialButton btnok;

    /**
     * Typed as an EditText here, while SuccessBinding types the same R.id.ettext as a plain
     * TextView; each class expects the view type of its own layout.
     */
    @NonNull
    public final EditText ettext;

    @NonNull
    public final MaterialCardView materialCardView2;

    @NonNull
    public final TextView textView4;

    private UrlDialogBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton btncancel, @NonNull MaterialButton btnok,
            @NonNull EditText ettext, @NonNull MaterialCardView materialCardView2,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.btncancel = btncancel;
        this.btnok = btnok;
        this.ettext = ettext;
        this.materialCardView2 = materialCardView2;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params; the caller must attach getRoot for
        // it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UrlDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; when attachToParent is true, the root
        // is added to parent below, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.url_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UrlDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.btncancel;
            MaterialButton btncancel = rootView.findViewById(id);
            if (btncancel == null) {
                break missingId;
            }

            id = R.id.btnok;
            MaterialButton btnok = rootView.findViewById(id);
            if (btnok == null) {
                break missingId;
            }

            id = R.id.ettext;
            // The result of findViewById is cast to the declared type, so a view with this ID that
            // is not an EditText throws ClassCastException instead of breaking out of the block.
            EditText ettext = rootView.findViewById(id);
            if (ettext == null) {
                break missingId;
            }

            id = R.id.materialCardView2;
            MaterialCardView materialCardView2 = rootView.findViewById(id);
            if (materialCardView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            // The root cast to MaterialCardView happens last, after all five views are found.
            return new UrlDialogBinding((MaterialCardView) rootView, btncancel, btnok, ettext,
                    materialCardView2, textView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
