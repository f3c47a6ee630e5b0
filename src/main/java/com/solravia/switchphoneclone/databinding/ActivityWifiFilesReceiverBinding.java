/*
 * Connects the activity_wifi_files_receiver layout to typed references for its close ImageView and
 * its RecyclerView. inflate builds the tree and calls bind, which looks up both IDs in order,
 * throws on the first one absent, and wraps the root as a ConstraintLayout.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ActivityWifiFilesReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recieverRecyclerView;

  private ActivityWifiFilesReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView recieverRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recieverRecyclerView = recieverRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiFilesReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiFilesReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root. When
    // attachToParent is true, attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_wifi_files_receiver, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiFilesReceiverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Only two lookups run. If closeButton is absent, recieverRecyclerView is never searched, and
    // id stays at the closeButton ID.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recieverRecyclerView;
      RecyclerView recieverRecyclerView = rootView.findViewById(id);
      if (recieverRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWifiFilesReceiverBinding((ConstraintLayout) rootView, closeButton,
          recieverRecyclerView);
    }
    // The message names the resource, for example package:id/recieverRecyclerView when only the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
