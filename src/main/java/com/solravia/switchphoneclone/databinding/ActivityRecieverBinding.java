/*
 * Binds R.layout.activity_reciever, rooted in a ConstraintLayout, to ten child views: six
 * ImageViews, two CardViews, a nested ConstraintLayout and a TextView. inflate builds the tree and
 * hands the root to bind. bind resolves each id in a fixed order and constructs the instance only
 * after all ten are found; the first missing view ends the search with an exception naming it. The
 * fields are final and public, set once by the private constructor.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class ActivityRecieverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnSelection;

  @NonNull
  public final CardView enterUrlAddress;

  /**
   * A second ConstraintLayout held apart from rootView; the field type requires the layout to
   * declare that class at this id, or bind fails on its cast.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView hostspot;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgReciverFile;

  @NonNull
  public final ImageView refreshIp;

  @NonNull
  public final CardView scanQrCode;

  @NonNull
  public final ImageView selectionRowImage2;

  @NonNull
  public final TextView selectionTitle;

  /**
   * Takes every view already resolved, so the only route to an instance is bind.
   */
  private ActivityRecieverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnSelection, @NonNull CardView enterUrlAddress,
      @NonNull ConstraintLayout header, @NonNull ImageView hostspot,
      @NonNull ImageView imageView2, @NonNull ImageView imgReciverFile,
      @NonNull ImageView refreshIp, @NonNull CardView scanQrCode,
      @NonNull ImageView selectionRowImage2, @NonNull TextView selectionTitle) {
    this.rootView = rootView;
    this.backBtnSelection = backBtnSelection;
    this.enterUrlAddress = enterUrlAddress;
    this.header = header;
    this.hostspot = hostspot;
    this.imageView2 = imageView2;
    this.imgReciverFile = imgReciverFile;
    this.refreshIp = refreshIp;
    this.scanQrCode = scanQrCode;
    this.selectionRowImage2 = selectionRowImage2;
    this.selectionTitle = selectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecieverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecieverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the root. addView below does the adding, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reciever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecieverBinding bind(@NonNull View rootView) {
    // The labeled block is a single exit for any failed lookup: each break leaves id at the view
    // just searched. If backBtnSelection, enterUrlAddress and header are found but hostspot is
    // not, the exception names hostspot and the six later lookups are skipped.
    int id;
    missingId: {
      id = R.id.backBtnSelection;
      ImageView backBtnSelection = (ImageView) rootView.findViewById(id);
      if (backBtnSelection == null) {
        break missingId;
      }

      id = R.id.enterUrlAddress;
      CardView enterUrlAddress = (CardView) rootView.findViewById(id);
      if (enterUrlAddress == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hostspot;
      ImageView hostspot = (ImageView) rootView.findViewById(id);
      if (hostspot == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_reciver_file;
      ImageView imgReciverFile = (ImageView) rootView.findViewById(id);
      if (imgReciverFile == null) {
        break missingId;
      }

      id = R.id.refreshIp;
      ImageView refreshIp = (ImageView) rootView.findViewById(id);
      if (refreshIp == null) {
        break missingId;
      }

      id = R.id.scanQrCode;
      CardView scanQrCode = (CardView) rootView.findViewById(id);
      if (scanQrCode == null) {
        break missingId;
      }

      id = R.id.selection_row_image2;
      ImageView selectionRowImage2 = (ImageView) rootView.findViewById(id);
      if (selectionRowImage2 == null) {
        break missingId;
      }

      id = R.id.selection_title;
      TextView selectionTitle = (TextView) rootView.findViewById(id);
      if (selectionTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityRecieverBinding((ConstraintLayout) rootView, backBtnSelection,
          enterUrlAddress, header, hostspot, imageView2, imgReciverFile, refreshIp, scanQrCode,
          selectionRowImage2, selectionTitle);
    }
    // Resolves the failed numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
