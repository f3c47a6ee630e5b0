/*
 * Gives typed access to the views of the activity_apps layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind looks up six
 * children by id in a fixed order and returns the binding only if every one is found. Otherwise it
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

/**
 * A view binding class for the layout activity_apps.xml
 **/
public final class ActivityAppsBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backapps;

  @NonNull
  public final MaterialCardView cdappssend;

  /**
   * Found by R.id.p_bar, an id name this layout shares with the audio and file bindings.
   */
  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recapps;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvtotalselectedapps;

  private ActivityAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backapps,
      @NonNull MaterialCardView cdappssend, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recapps, @NonNull TextView textView,
      @NonNull TextView tvtotalselectedapps) {
    this.rootView = rootView;
    this.backapps = backapps;
    this.cdappssend = cdappssend;
    this.pBar = pBar;
    this.recapps = recapps;
    this.textView = textView;
    this.tvtotalselectedapps = tvtotalselectedapps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater layoutInflater) {
     // Shortcut for inflating without a parent and without attaching.
     return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is always told not to attach, and attaching is handled below, so the same bind
     // path runs in both cases; a true flag with a null parent fails in addView.
     View root = layoutInflater.inflate(R.layout.activity_apps, parent, false);
     if(attachToParent) {
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View findViewById) {
     int id;
     // Assigning id before each findViewById lets the error after this block name the view that
     // was not found.
     missingId: {
        id = R.id.backapps;
        ImageView backapps = findViewById.findViewById(id);
        if (backapps == null) {
            break missingId;
        }

        id = R.id.cdappssend;
        MaterialCardView cdappssend = findViewById.findViewById(id);
        if (cdappssend == null) {
            break missingId;
        }

        id = R.id.p_bar;
        ProgressBar pBar = findViewById.findViewById(id);
        if (pBar == null) {
            break missingId;
        }

        id = R.id.recapps;
        RecyclerView recapps = findViewById.findViewById(id);
        if (recapps == null) {
            break missingId;
        }

        id = R.id.textView;
        TextView textView = findViewById.findViewById(id);
        if (textView == null) {
            break missingId;
        }

        id = R.id.tvtotalselectedapps;
        TextView tvtotalselectedapps = findViewById.findViewById(id);
        if (tvtotalselectedapps == null) {
            break missingId;
        }

        // Reached only when all six lookups returned non-null.
        return new ActivityAppsBinding((ConstraintLayout) findViewById, backapps, cdappssend, pBar,
            recapps, textView, tvtotalselectedapps);
     }
     String missingId = findViewById.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
