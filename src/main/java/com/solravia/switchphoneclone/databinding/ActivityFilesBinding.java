/*
 * Exposes the views of the activity_files layout as typed fields. bind casts the root to
 * ConstraintLayout and checks six children in order: backfiles, cdfilesend, p_bar, recfiles,
 * textView and tvtotalselectedfiles. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first absent id. Both inflate overloads end in bind.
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

/**
 * A view binding class for the layout activity_files.xml
 **/
public final class ActivityFilesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backfiles;

  @NonNull
  public final MaterialCardView cdfilesend;

  /**
   * Resolved from R.id.p_bar, the same id name the apps and audio bindings look up.
   */
  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recfiles;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvtotalselectedfiles;

  private ActivityFilesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backfiles,
      @NonNull MaterialCardView cdfilesend, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recfiles, @NonNull TextView textView,
      @NonNull TextView tvtotalselectedfiles) {
    this.rootView = rootView;
    this.backfiles = backfiles;
    this.cdfilesend = cdfilesend;
    this.pBar = pBar;
    this.recfiles = recfiles;
    this.textView = textView;
    this.tvtotalselectedfiles = tvtotalselectedfiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater layoutInflater) {
     // Inflates detached and without a parent.
     return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false here keeps attaching under this method's control. The root is added to parent
     // only when attachToParent is true, and parent must then be non-null.
     View root = layoutInflater.inflate(R.layout.activity_files, parent, false);
     if(attachToParent) {
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityFilesBinding bind(@NonNull View findViewById) {
     int id;
     // Label marking the failure exit: every null lookup breaks here with id still holding the id
     // being searched.
     missingId: {
        id = R.id.backfiles;
        ImageView backfiles = findViewById.findViewById(id);
        if (backfiles == null) {
            break missingId;
        }

        id = R.id.cdfilesend;
        MaterialCardView cdfilesend = findViewById.findViewById(id);
        if (cdfilesend == null) {
            break missingId;
        }

        id = R.id.p_bar;
        ProgressBar pBar = findViewById.findViewById(id);
        if (pBar == null) {
            break missingId;
        }

        id = R.id.recfiles;
        RecyclerView recfiles = findViewById.findViewById(id);
        if (recfiles == null) {
            break missingId;
        }

        id = R.id.textView;
        TextView textView = findViewById.findViewById(id);
        if (textView == null) {
            break missingId;
        }

        id = R.id.tvtotalselectedfiles;
        TextView tvtotalselectedfiles = findViewById.findViewById(id);
        if (tvtotalselectedfiles == null) {
            break missingId;
        }

        // Reached only with all six views found; the cast throws ClassCastException for a root
        // that is not a ConstraintLayout.
        return new ActivityFilesBinding((ConstraintLayout) findViewById, backfiles, cdfilesend,
            pBar, recfiles, textView, tvtotalselectedfiles);
     }
     // The numeric id is turned into its resource name so the message shows which view the layout
     // lacks.
     String missingId = findViewById.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
