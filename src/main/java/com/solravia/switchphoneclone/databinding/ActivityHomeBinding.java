/*
 * Holds typed references to the root ConstraintLayout and the two Buttons of the
 * R.layout.activity_home layout. inflate builds the view tree and passes its root to bind. bind
 * finds each button by id and throws if either is absent, so a returned instance always has both
 * buttons set. The private constructor sets the final fields once, and only bind calls it.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button reciverBtn;

  @NonNull
  public final Button sendBtn;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button reciverBtn,
      @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.reciverBtn = reciverBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here, and addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the missing view; if reciver_btn
    // is absent, send_btn is never looked up.
    missingId: {
      id = R.id.reciver_btn;
      Button reciverBtn = (Button) rootView.findViewById(id);
      if (reciverBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = (Button) rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, reciverBtn, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
