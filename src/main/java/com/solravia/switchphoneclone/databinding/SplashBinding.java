/*
 * Binds the splash layout, whose root is a ScrollView, to typed fields for one image view and one
 * text view. bind checks imageView5 and then textView3, and throws a NullPointerException that
 * names the first absent ID. inflate builds the tree from the layout resource and passes it to
 * bind.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class SplashBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as a ScrollView rather than
     * a plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView3;

    private SplashBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView5,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.imageView5 = imageView5;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without layout params from any parent; the caller attaches getRoot
        // where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, only supplies layout params; attachToParent true with a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast to ScrollView runs only after both views are found; a root of any other
            // type throws ClassCastException here.
            return new SplashBinding((ScrollView) rootView, imageView5, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
