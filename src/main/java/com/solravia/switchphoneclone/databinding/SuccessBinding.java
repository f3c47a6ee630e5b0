/*
 * Binds the success layout, a MaterialCardView root with a MaterialButton, two text views and a
 * nested card, to typed public fields. inflate builds the tree from the layout resource and passes
 * it to bind, which looks up btnok, ettext, materialCardView2 and textView4 in that order. The
 * first lookup that returns null ends the search and is reported by resource name in a
 * NullPointerException, so a constructed binding holds no null field.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

public final class SuccessBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnok;

    @NonNull
    public final TextView ettext;

    /**
     * Looked up by ID; findViewById checks the view it starts from, so if the root card itself
     * carried this ID, this field would be the root.
     */
    @NonNull
    public final MaterialCardView materialCardView2;

    @NonNull
    public final TextView textView4;

    /**
     * Private, so every instance passes through the checks in bind.
     */
    private SuccessBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnok,
            @NonNull TextView ettext, @NonNull MaterialCardView materialCardView2,
            @NonNull TextView textView4) {
        this.rootView = rootView;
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
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here; addView does the attaching and needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.btnok;
            MaterialButton btnok = rootView.findViewById(id);
            if (btnok == null) {
                break missingId;
            }

            id = R.id.ettext;
            TextView ettext = rootView.findViewById(id);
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

            return new SuccessBinding((MaterialCardView) rootView, btnok, ettext, materialCardView2,
                    textView4);
        }
        // id names the lookup that failed; for example, if ettext is absent, btnok was already
        // found, the message names ettext, and materialCardView2 and textView4 are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
