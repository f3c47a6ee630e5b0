/*
 * Connects the custom_same_wifi layout, rooted at a CardView, to two AppCompatButtons and one
 * TextView. inflate builds the tree and calls bind, which requires all three IDs and throws for
 * the first one that is missing. Otherwise it returns a binding whose fields never change.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class CustomSameWifiBinding implements ViewBinding {
  /**
   * The root is a CardView, unlike layouts in this package that use a ConstraintLayout or
   * RelativeLayout root, so getRoot returns CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnokGps;

  @NonNull
  public final AppCompatButton cancelP;

  @NonNull
  public final TextView textView5;

  private CustomSameWifiBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnokGps,
      @NonNull AppCompatButton cancelP, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnokGps = btnokGps;
    this.cancelP = cancelP;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSameWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSameWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the CardView root rather than parent.
    View root = inflater.inflate(R.layout.custom_same_wifi, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSameWifiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go btnok_gps, then cancel_p, then textView5; the first null result ends the block.
    missingId: {
      id = R.id.btnok_gps;
      AppCompatButton btnokGps = rootView.findViewById(id);
      if (btnokGps == null) {
        break missingId;
      }

      id = R.id.cancel_p;
      AppCompatButton cancelP = rootView.findViewById(id);
      if (cancelP == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a different root type throws
      // ClassCastException here.
      return new CustomSameWifiBinding((CardView) rootView, btnokGps, cancelP, textView5);
    }
    // id still holds the failing ID, which becomes a readable package:id/name string in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
