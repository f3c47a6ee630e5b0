/*
 * Binds R.layout.activity_photos, rooted in a ConstraintLayout, to six child views: an ImageView,
 * a MaterialCardView, a ProgressBar, a RecyclerView and two TextViews. Both inflate overloads
 * create the tree and hand its root to bind. bind finds each child by id and returns an instance
 * only when all six exist, so every public field of a returned object is non-null.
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

public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backphoto;

  @NonNull
  public final MaterialCardView cdphotosend;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recphoto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvtotalselected;

  private ActivityPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backphoto,
      @NonNull MaterialCardView cdphotosend, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recphoto, @NonNull TextView textView,
      @NonNull TextView tvtotalselected) {
    this.rootView = rootView;
    this.backphoto = backphoto;
    this.cdphotosend = cdphotosend;
    this.pBar = pBar;
    this.recphoto = recphoto;
    this.textView = textView;
    this.tvtotalselected = tvtotalselected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    // With attachToParent true, parent must be non-null; the inflater is given false so that
    // addView here is the only place the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // id is set before every lookup so the error below can name the view that was not found.
    // Lookups stop at the first miss: with backphoto and cdphotosend present but p_bar absent, the
    // message names p_bar and the later ids go unchecked.
    int id;
    missingId: {
      id = R.id.backphoto;
      ImageView backphoto = (ImageView) rootView.findViewById(id);
      if (backphoto == null) {
        break missingId;
      }

      id = R.id.cdphotosend;
      MaterialCardView cdphotosend = (MaterialCardView) rootView.findViewById(id);
      if (cdphotosend == null) {
        break missingId;
      }

      id = R.id.p_bar;
      ProgressBar pBar = (ProgressBar) rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.recphoto;
      RecyclerView recphoto = (RecyclerView) rootView.findViewById(id);
      if (recphoto == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvtotalselected;
      TextView tvtotalselected = (TextView) rootView.findViewById(id);
      if (tvtotalselected == null) {
        break missingId;
      }

      return new ActivityPhotosBinding((ConstraintLayout) rootView, backphoto, cdphotosend, pBar,
          recphoto, textView, tvtotalselected);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
