/*
 * Binds R.layout.activity_scan_qrcode, rooted in a ConstraintLayout, to a single ZBarScannerView
 * found by id. inflate builds the tree and passes its root to bind, which throws if the scanner is
 * absent, so a returned instance always holds it.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZBarScannerView scanner;

  private ActivityScanQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZBarScannerView scanner) {
    this.rootView = rootView;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a miss here always reports the scanner id through the code after the
    // block.
    missingId: {
      id = R.id.scanner;
      ZBarScannerView scanner = (ZBarScannerView) rootView.findViewById(id);
      if (scanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityScanQrcodeBinding((ConstraintLayout) rootView, scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
