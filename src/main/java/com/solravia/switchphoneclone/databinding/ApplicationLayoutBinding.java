/*
 * Connects the application_layout layout to typed references for a checkbox, an icon, a name label
 * and a card, plus the root. inflate creates the tree and hands it to bind. bind checks four IDs
 * and reuses the root itself as singleAppLayout. All fields are final, so one binding keeps
 * referring to the same views.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ApplicationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox appCheckbox;

  @NonNull
  public final ImageView imgappIcon;

  /**
   * This holds the same object as rootView. getRoot and this field return one view under two
   * types' worth of names.
   */
  @NonNull
  public final ConstraintLayout singleAppLayout;

  @NonNull
  public final TextView txtappName;

  @NonNull
  public final CardView videosCard;

  private ApplicationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox appCheckbox, @NonNull ImageView imgappIcon,
      @NonNull ConstraintLayout singleAppLayout, @NonNull TextView txtappName,
      @NonNull CardView videosCard) {
    this.rootView = rootView;
    this.appCheckbox = appCheckbox;
    this.imgappIcon = imgappIcon;
    this.singleAppLayout = singleAppLayout;
    this.txtappName = txtappName;
    this.videosCard = videosCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from the XML at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value equal to the layout root; the manual addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.application_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_checkbox;
      CheckBox appCheckbox = rootView.findViewById(id);
      if (appCheckbox == null) {
        break missingId;
      }

      id = R.id.imgapp_icon;
      ImageView imgappIcon = rootView.findViewById(id);
      if (imgappIcon == null) {
        break missingId;
      }

      // singleAppLayout is the root itself, so no lookup or null check is needed and id is left
      // unchanged. A ClassCastException here means the layout root is not a ConstraintLayout.
      ConstraintLayout singleAppLayout = (ConstraintLayout) rootView;

      id = R.id.txtapp_name;
      TextView txtappName = rootView.findViewById(id);
      if (txtappName == null) {
        break missingId;
      }

      id = R.id.videos_card;
      CardView videosCard = rootView.findViewById(id);
      if (videosCard == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as singleAppLayout.
      return new ApplicationLayoutBinding((ConstraintLayout) rootView, appCheckbox, imgappIcon,
          singleAppLayout, txtappName, videosCard);
    }
    // If imgapp_icon is the first missing ID, the message names it even if txtapp_name and
    // videos_card are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
