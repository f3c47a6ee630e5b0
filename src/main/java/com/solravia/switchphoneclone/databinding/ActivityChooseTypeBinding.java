/*
 * Binds the two buttons of the activity_choose_type layout to typed fields. bind casts the given
 * root to ConstraintLayout and finds httpsReciever and then nearByWifiReciever by id. It throws a
 * NullPointerException naming the first button not found. inflate creates the layout and then
 * delegates to bind.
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

/**
 * A view binding class for the layout activity_choose_type.xml
 **/
public final class ActivityChooseTypeBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button httpsReciever;

  @NonNull
  public final Button nearByWifiReciever;

  private ActivityChooseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button httpsReciever, @NonNull Button nearByWifiReciever) {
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
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
     return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater itself never attaches the view. Attaching happens through addView only when
     // requested, and it needs a non-null parent.
     View root = layoutInflater.inflate(R.layout.activity_choose_type, parent, false);
     if(attachToParent) {
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityChooseTypeBinding bind(@NonNull View findViewById) {
     int id;
     // id is set before each search, so a failed lookup leaves it naming the missing button for
     // the message below.
     missingId: {
        id = R.id.httpsReciever;
        Button httpsReciever = findViewById.findViewById(id);
        if (httpsReciever == null) {
            break missingId;
        }

        id = R.id.nearByWifiReciever;
        Button nearByWifiReciever = findViewById.findViewById(id);
        if (nearByWifiReciever == null) {
            break missingId;
        }

        // Reached only when both buttons were found; a root that is not a ConstraintLayout throws
        // ClassCastException here.
        return new ActivityChooseTypeBinding((ConstraintLayout) findViewById, httpsReciever,
            nearByWifiReciever);
     }
     String missingId = findViewById.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
