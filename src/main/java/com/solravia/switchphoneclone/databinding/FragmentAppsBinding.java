/*
 * Binds the fragment_apps layout: a ConstraintLayout root with a progress bar, two text views and
 * an included section wrapped in its own RecyclerBinding. inflate builds the view tree and hands
 * the root to bind. bind finds each child by ID in a fixed order, stops at the first one absent,
 * and reports it by resource name through a NullPointerException.
 */
package com.solravia.switchphoneclone.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class FragmentAppsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the view with ID include, built from that view rather than from this
     * root.
     */
    @NonNull
    public final RecyclerBinding include;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView totalApps;

    private FragmentAppsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerBinding include,
            @NonNull ProgressBar progressBar, @NonNull TextView textView21, @NonNull TextView totalApps) {
        this.rootView = rootView;
        this.include = include;
        this.progressBar = progressBar;
        this.textView21 = textView21;
        this.totalApps = totalApps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_apps, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static FragmentAppsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is created right after its container is found and before the
            // remaining lookups. It is therefore built even if a later lookup then fails and
            // throws.
            RecyclerBinding binding_include = RecyclerBinding.bind(include);
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.textView21;
            TextView textView21 = (TextView) rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }
            id = R.id.total_apps;
            TextView totalApps = (TextView) rootView.findViewById(id);
            if (totalApps == null) {
                break missingId;
            }
            return new FragmentAppsBinding((ConstraintLayout) rootView, binding_include, progressBar, textView21,
                    totalApps);
        }
        // Reached only by a break, with id holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
