/*
 * Binds the R.layout.activity_main_menu layout, whose root is a ScrollView, to eight public final
 * child views: two MaterialCardViews, two LinearLayouts, a GifTextView, two ImageViews and one
 * untyped View. inflate builds the view tree and passes its root to bind. bind finds each child by
 * id in a fixed order and builds the instance only when all eight are present; otherwise it
 * throws, naming the first missing id. Callers read the views through the fields and the root
 * through getRoot.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

import pl.droidsonroids.gif.GifTextView;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cdrecieve;

  @NonNull
  public final MaterialCardView cdsend;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final GifTextView gifsearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast, and callers
   * must cast it themselves to use subclass methods.
   */
  @NonNull
  public final View linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  private ActivityMainMenuBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cdrecieve, @NonNull MaterialCardView cdsend,
      @NonNull LinearLayout constraintLayout, @NonNull GifTextView gifsearch,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull View linearLayout,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.cdrecieve = cdrecieve;
    this.cdsend = cdsend;
    this.constraintLayout = constraintLayout;
    this.gifsearch = gifsearch;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here, and attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of the labeled block, id still holds the one that failed. For example, if cdrecieve and
    // cdsend are found but constraintLayout is not, the message names constraintLayout and the
    // later ids are never checked.
    int id;
    missingId: {
      id = R.id.cdrecieve;
      MaterialCardView cdrecieve = (MaterialCardView) rootView.findViewById(id);
      if (cdrecieve == null) {
        break missingId;
      }

      id = R.id.cdsend;
      MaterialCardView cdsend = (MaterialCardView) rootView.findViewById(id);
      if (cdsend == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = (LinearLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.gifsearch;
      GifTextView gifsearch = (GifTextView) rootView.findViewById(id);
      if (gifsearch == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      View linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The casts here and above throw ClassCastException if the layout declares a different view
      // class at that id or at the root.
      return new ActivityMainMenuBinding((ScrollView) rootView, cdrecieve, cdsend, constraintLayout,
          gifsearch, imageView2, imageView3, linearLayout, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
