/*
 * Binds R.layout.activity_recieve_data, whose root is a ScrollView, to twelve child views: five
 * MaterialCardViews, three ImageViews, two LinearLayouts, one ConstraintLayout and one untyped
 * View. inflate creates the view tree and passes the root to bind. bind looks each child up by id
 * in declaration order and builds the instance only when all twelve are found, so each public
 * field of a returned object refers to a view in that tree. When any lookup fails, bind throws
 * instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

public final class ActivityRecieveDataBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backreciever;

  @NonNull
  public final MaterialCardView cardApps;

  @NonNull
  public final MaterialCardView cardDocs;

  @NonNull
  public final MaterialCardView cardscan;

  @NonNull
  public final MaterialCardView cardurl;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Declared as View, so any view class with this id satisfies bind, and callers must cast it
   * themselves to use subclass methods.
   */
  @NonNull
  public final View flAdplaceholderx;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewapps;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialCardView materialCardView3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityRecieveDataBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backreciever, @NonNull MaterialCardView cardApps,
      @NonNull MaterialCardView cardDocs, @NonNull MaterialCardView cardscan,
      @NonNull MaterialCardView cardurl, @NonNull ConstraintLayout constraintLayout2,
      @NonNull View flAdplaceholderx, @NonNull ImageView imageView2, @NonNull ImageView imageViewapps,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull MaterialCardView materialCardView3) {
    this.rootView = rootView;
    this.backreciever = backreciever;
    this.cardApps = cardApps;
    this.cardDocs = cardDocs;
    this.cardscan = cardscan;
    this.cardurl = cardurl;
    this.constraintLayout2 = constraintLayout2;
    this.flAdplaceholderx = flAdplaceholderx;
    this.imageView2 = imageView2;
    this.imageViewapps = imageViewapps;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.materialCardView3 = materialCardView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecieveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecieveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params suited to it, while attaching is left to
    // addView; with attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.activity_recieve_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecieveDataBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that, on a miss, the code after the labeled block can
    // report it. For example, if backreciever and the four cards are found but constraintLayout2
    // is missing, the break leaves id at constraintLayout2 and the remaining six lookups never
    // run.
    int id;
    missingId: {
      id = R.id.backreciever;
      ImageView backreciever = (ImageView) rootView.findViewById(id);
      if (backreciever == null) {
        break missingId;
      }

      id = R.id.cardApps;
      MaterialCardView cardApps = (MaterialCardView) rootView.findViewById(id);
      if (cardApps == null) {
        break missingId;
      }

      id = R.id.cardDocs;
      MaterialCardView cardDocs = (MaterialCardView) rootView.findViewById(id);
      if (cardDocs == null) {
        break missingId;
      }

      id = R.id.cardscan;
      MaterialCardView cardscan = (MaterialCardView) rootView.findViewById(id);
      if (cardscan == null) {
        break missingId;
      }

      id = R.id.cardurl;
      MaterialCardView cardurl = (MaterialCardView) rootView.findViewById(id);
      if (cardurl == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholderx;
      // No cast here, matching the plain View field.
      View flAdplaceholderx = rootView.findViewById(id);
      if (flAdplaceholderx == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewapps;
      ImageView imageViewapps = (ImageView) rootView.findViewById(id);
      if (imageViewapps == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = (MaterialCardView) rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a ScrollView.
      return new ActivityRecieveDataBinding((ScrollView) rootView, backreciever, cardApps, cardDocs,
          cardscan, cardurl, constraintLayout2, flAdplaceholderx, imageView2, imageViewapps,
          linearLayout3, linearLayout5, materialCardView3);
    }
    // findViewById returns null for an absent id; that null becomes an exception naming the
    // resource, resolved from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
