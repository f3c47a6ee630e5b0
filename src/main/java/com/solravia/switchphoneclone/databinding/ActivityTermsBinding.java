/*
 * Binds the activity_terms layout, rooted at a ConstraintLayout, whose single required child is
 * the save_card_grant card. inflate loads the layout and passes it to bind, which checks that
 * child and returns the binding.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ActivityTermsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView saveCardGrant;

    private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView saveCardGrant) {
        this.rootView = rootView;
        this.saveCardGrant = saveCardGrant;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout root is returned; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block: the single check throws at once,
        // naming the id through getResourceName.
        int id = R.id.save_card_grant;
        // The resource id save_card_grant differs from the field name saveCardGrant, so errors
        // show the underscored name.
        CardView saveCardGrant = rootView.findViewById(id);
        if (saveCardGrant == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new ActivityTermsBinding((ConstraintLayout) rootView, saveCardGrant);
    }
}
