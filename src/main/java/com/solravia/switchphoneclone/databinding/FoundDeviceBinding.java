/*
 * Binds the found_device layout, a RelativeLayout root holding an image and a name text, into one
 * object whose two public fields point at those children. Both inflate overloads funnel into bind,
 * which checks each required ID in order and throws if one is missing.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class FoundDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView foundDevImage;

    @NonNull
    public final TextView foundDevName;

    private FoundDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView foundDevImage,
            @NonNull TextView foundDevName) {
        this.rootView = rootView;
        this.foundDevImage = foundDevImage;
        this.foundDevName = foundDevName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoundDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoundDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand below instead of by the inflater, so bind always receives the
        // inflated layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.found_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoundDeviceBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was
        // missing. If found_dev_image exists but found_dev_name does not, the message reports
        // found_dev_name.
        missingId: {
            id = R.id.found_dev_image;
            ImageView foundDevImage = (ImageView) rootView.findViewById(id);
            if (foundDevImage == null) {
                break missingId;
            }
            id = R.id.found_dev_name;
            TextView foundDevName = (TextView) rootView.findViewById(id);
            if (foundDevName == null) {
                break missingId;
            }
            return new FoundDeviceBinding((RelativeLayout) rootView, foundDevImage, foundDevName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
