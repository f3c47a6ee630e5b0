/*
 * Connects the activity_videos layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds six required child views by ID, casts the root
 * to ConstraintLayout and stores everything in final fields. A binding never changes after it is
 * built, so its public fields keep pointing at the same view objects for as long as the binding is
 * held.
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

public final class ActivityVideosBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backvideo;

  @NonNull
  public final MaterialCardView cdvideosend;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recvideo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvtotalselectedvideo;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected any
   * null lookup result before it gets here.
   */
  private ActivityVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backvideo,
      @NonNull MaterialCardView cdvideosend, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recvideo, @NonNull TextView textView,
      @NonNull TextView tvtotalselectedvideo) {
    this.rootView = rootView;
    this.backvideo = backvideo;
    this.cdvideosend = cdvideosend;
    this.pBar = pBar;
    this.recvideo = recvideo;
    this.textView = textView;
    this.tvtotalselectedvideo = tvtotalselectedvideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against, so
    // the root gets no layout params from the XML until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout's own root rather
    // than parent, which is what bind needs. When parent is given, it only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. Reaching the return inside means all six lookups succeeded.
    missingId: {
      id = R.id.backvideo;
      ImageView backvideo = rootView.findViewById(id);
      if (backvideo == null) {
        break missingId;
      }

      id = R.id.cdvideosend;
      MaterialCardView cdvideosend = rootView.findViewById(id);
      if (cdvideosend == null) {
        break missingId;
      }

      id = R.id.p_bar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.recvideo;
      RecyclerView recvideo = rootView.findViewById(id);
      if (recvideo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvtotalselectedvideo;
      TextView tvtotalselectedvideo = rootView.findViewById(id);
      if (tvtotalselectedvideo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes it throw
      // ClassCastException.
      return new ActivityVideosBinding((ConstraintLayout) rootView, backvideo, cdvideosend, pBar,
          recvideo, textView, tvtotalselectedvideo);
    }
    // Example: if backvideo and p_bar are both absent, the checks stop at backvideo. The message
    // then names only that one, as a resource name of the form package:id/backvideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
