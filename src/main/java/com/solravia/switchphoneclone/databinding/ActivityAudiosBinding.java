/*
 * Maps the activity_audios layout onto typed fields. inflate turns the layout into views, and bind
 * resolves six children by id in the order backaudio, cdaudiosend, p_bar, recaudio, textView,
 * tvtotalselectedaudio. The first lookup that returns null stops the search, and bind then throws
 * a NullPointerException whose message carries that id's resource name. Otherwise the root, cast
 * to ConstraintLayout, and the six children form the binding.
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
 * A view binding class for the layout activity_audios.xml
 **/
public final class ActivityAudiosBinding implements ViewBinding {
  /**
   * The root view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backaudio;

  @NonNull
  public final MaterialCardView cdaudiosend;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recaudio;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvtotalselectedaudio;

  private ActivityAudiosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backaudio,
      @NonNull MaterialCardView cdaudiosend, @NonNull ProgressBar pBar,
      @NonNull RecyclerView recaudio, @NonNull TextView textView,
      @NonNull TextView tvtotalselectedaudio) {
    this.rootView = rootView;
    this.backaudio = backaudio;
    this.cdaudiosend = cdaudiosend;
    this.pBar = pBar;
    this.recaudio = recaudio;
    this.textView = textView;
    this.tvtotalselectedaudio = tvtotalselectedaudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater layoutInflater) {
     // Equivalent to inflate with a null parent and attachToParent set to false.
     return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // When a parent is given, it is used only for layout params during inflation. The view is
     // added to it afterwards only if attachToParent is true, which then requires a non-null
     // parent.
     View root = layoutInflater.inflate(R.layout.activity_audios, parent, false);
     if(attachToParent) {
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityAudiosBinding bind(@NonNull View findViewById) {
     int id;
     // Breaking out of this labeled block is the only failure path; id still holds the id being
     // searched when the lookup came back null.
     missingId: {
        id = R.id.backaudio;
        ImageView backaudio = findViewById.findViewById(id);
        if (backaudio == null) {
            break missingId;
        }

        id = R.id.cdaudiosend;
        MaterialCardView cdaudiosend = findViewById.findViewById(id);
        if (cdaudiosend == null) {
            break missingId;
        }

        id = R.id.p_bar;
        ProgressBar pBar = findViewById.findViewById(id);
        if (pBar == null) {
            break missingId;
        }

        id = R.id.recaudio;
        RecyclerView recaudio = findViewById.findViewById(id);
        if (recaudio == null) {
            break missingId;
        }

        id = R.id.textView;
        TextView textView = findViewById.findViewById(id);
        if (textView == null) {
            break missingId;
        }

        id = R.id.tvtotalselectedaudio;
        TextView tvtotalselectedaudio = findViewById.findViewById(id);
        if (tvtotalselectedaudio == null) {
            break missingId;
        }

        // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
        return new ActivityAudiosBinding((ConstraintLayout) findViewById, backaudio, cdaudiosend,
            pBar, recaudio, textView, tvtotalselectedaudio);
     }
     // Converts the numeric id to its resource name so the exception message is readable.
     String missingId = findViewById.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
