/*
 * Connects the file_layout layout to typed references for a checkbox, a file icon, name and date
 * labels, and a MaterialCardView. The root is stored twice, as rootView and as RelativeLayout1.
 * inflate creates the tree and calls bind, which checks five IDs in order and throws on the first
 * one absent. A returned binding holds only final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solravia.switchphoneclone.R;

public final class FileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root itself, typed as ConstraintLayout, and is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout RelativeLayout1;

  @NonNull
  public final CheckBox lrCbCheck;

  @NonNull
  public final ImageView lrIvFileIcon;

  @NonNull
  public final TextView lrTvFileName;

  @NonNull
  public final TextView lrTvdate;

  @NonNull
  public final MaterialCardView materialCardView5;

  private FileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RelativeLayout1, @NonNull CheckBox lrCbCheck,
      @NonNull ImageView lrIvFileIcon, @NonNull TextView lrTvFileName, @NonNull TextView lrTvdate,
      @NonNull MaterialCardView materialCardView5) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.lrCbCheck = lrCbCheck;
    this.lrIvFileIcon = lrIvFileIcon;
    this.lrTvFileName = lrTvFileName;
    this.lrTvdate = lrTvdate;
    this.materialCardView5 = materialCardView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params from the XML are applied to the root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attaching, if requested, happens on
    // the next line.
    View root = inflater.inflate(R.layout.file_layout, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it can never be missing. It can only fail
      // with ClassCastException if the root is not a ConstraintLayout. id is first assigned on the
      // next lookup, before any break can happen.
      ConstraintLayout RelativeLayout1 = (ConstraintLayout) rootView;

      id = R.id.lr_cbCheck;
      CheckBox lrCbCheck = rootView.findViewById(id);
      if (lrCbCheck == null) {
        break missingId;
      }

      id = R.id.lr_ivFileIcon;
      ImageView lrIvFileIcon = rootView.findViewById(id);
      if (lrIvFileIcon == null) {
        break missingId;
      }

      id = R.id.lr_tvFileName;
      TextView lrTvFileName = rootView.findViewById(id);
      if (lrTvFileName == null) {
        break missingId;
      }

      id = R.id.lr_tvdate;
      TextView lrTvdate = rootView.findViewById(id);
      if (lrTvdate == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      // findViewById's result is cast to MaterialCardView. A view with this ID but a different
      // class throws ClassCastException rather than taking the missing-ID path.
      MaterialCardView materialCardView5 = rootView.findViewById(id);
      if (materialCardView5 == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for RelativeLayout1, so both fields
      // refer to one view.
      return new FileLayoutBinding((ConstraintLayout) rootView, RelativeLayout1, lrCbCheck,
          lrIvFileIcon, lrTvFileName, lrTvdate, materialCardView5);
    }
    // Example: if lr_tvFileName and lr_tvdate are both absent, the checks stop at lr_tvFileName,
    // and that is the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
