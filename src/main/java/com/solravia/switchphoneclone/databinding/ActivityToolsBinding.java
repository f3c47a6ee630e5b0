/*
 * Binds the activity_tools layout, rooted at a ConstraintLayout, to its two Button fields. inflate
 * loads the layout, optionally adds it to a parent and calls bind. bind looks up httpsReciever and
 * then nearByWifiReciever, and builds the binding only if both exist.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ActivityToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both buttons are typed as Button, so each looked-up view must be a Button or subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button httpsReciever;

    @NonNull
    public final Button nearByWifiReciever;

    private ActivityToolsBinding(@NonNull ConstraintLayout rootView, @NonNull Button httpsReciever,
            @NonNull Button nearByWifiReciever) {
        this.rootView = rootView;
        this.httpsReciever = httpsReciever;
        this.nearByWifiReciever = nearByWifiReciever;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned and passed to bind; a non-null
        // parent only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If httpsReciever is missing, the break fires with id equal to R.id.httpsReciever, and
        // nearByWifiReciever is never looked up.
        missingId: {
            id = R.id.httpsReciever;
            Button httpsReciever = rootView.findViewById(id);
            if (httpsReciever == null) {
                break missingId;
            }

            id = R.id.nearByWifiReciever;
            Button nearByWifiReciever = rootView.findViewById(id);
            if (nearByWifiReciever == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ActivityToolsBinding((ConstraintLayout) rootView, httpsReciever, nearByWifiReciever);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
