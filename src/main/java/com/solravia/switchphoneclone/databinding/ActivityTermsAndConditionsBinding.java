/*
 * Binds the four child views of the activity_terms_and_conditions layout, rooted at a ScrollView,
 * to typed fields. inflate loads the layout, optionally attaches it to a parent and calls bind.
 * bind checks each id in turn and either constructs the binding or throws, naming the first
 * missing one.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as MaterialButton, so the btnokterms view must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton btnokterms;

    @NonNull
    public final MaterialCardView materialCardView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    private ActivityTermsAndConditionsBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton btnokterms, @NonNull MaterialCardView materialCardView4,
            @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.btnokterms = btnokterms;
        this.materialCardView4 = materialCardView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. When attaching is
        // requested, it happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If only textView6 is missing, the first three lookups succeed, id holds R.id.textView6
        // at the break, and the exception names that id.
        missingId: {
            id = R.id.btnokterms;
            MaterialButton btnokterms = rootView.findViewById(id);
            if (btnokterms == null) {
                break missingId;
            }

            id = R.id.materialCardView4;
            MaterialCardView materialCardView4 = rootView.findViewById(id);
            if (materialCardView4 == null) {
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

            // The cast to ScrollView throws ClassCastException when bind is given a root of
            // another class, even with all four children present.
            return new ActivityTermsAndConditionsBinding((ScrollView) rootView, btnokterms, materialCardView4,
                    textView5, textView6);
        }
        // Converts the id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
