/*
 * Gives typed access to the views of the activity_advertiser layout. inflate builds the view tree
 * and hands its root to bind, which finds each required child by id and builds the binding only
 * when all five are present. A missing child ends bind with a NullPointerException naming that
 * id's resource. The root must be a LinearLayout because bind casts it.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout activity_advertiser.xml
 **/
public final class ActivityAdvertiserBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView ImgPairing;

  @NonNull
  public final TextView receiveActivityText;

  @NonNull
  public final ConstraintLayout receiveLinearElse;

  @NonNull
  public final RecyclerView receiveRecycler;

  @NonNull
  public final TextView waitingTxt;

  private ActivityAdvertiserBinding(@NonNull LinearLayout rootView, @NonNull GifImageView ImgPairing,
      @NonNull TextView receiveActivityText, @NonNull ConstraintLayout receiveLinearElse,
      @NonNull RecyclerView receiveRecycler, @NonNull TextView waitingTxt) {
    this.rootView = rootView;
    this.ImgPairing = ImgPairing;
    this.receiveActivityText = receiveActivityText;
    this.receiveLinearElse = receiveLinearElse;
    this.receiveRecycler = receiveRecycler;
    this.waitingTxt = waitingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityAdvertiserBinding inflate(@NonNull LayoutInflater layoutInflater) {
     // Inflates with no parent and without attaching, so the root gets no layout params from a
     // parent.
     return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityAdvertiserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed to the inflater with attachToParent set to false, so it supplies
     // layout params while adding stays manual. When attachToParent is true, parent must be
     // non-null or addView fails.
     View root = layoutInflater.inflate(R.layout.activity_advertiser, parent, false);
     if(attachToParent) {
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityAdvertiserBinding bind(@NonNull View findViewById) {
     int id;
     // Each lookup stores its id before searching, so a break leaves id set to the first missing
     // view in this order, and the code after the block reports it.
     missingId: {
        id = R.id.Img_pairing;
        GifImageView ImgPairing = findViewById.findViewById(id);
        if (ImgPairing == null) {
            break missingId;
        }

        id = R.id.receive_activity_text;
        TextView receiveActivityText = findViewById.findViewById(id);
        if (receiveActivityText == null) {
            break missingId;
        }

        id = R.id.receive_linear_else;
        ConstraintLayout receiveLinearElse = findViewById.findViewById(id);
        if (receiveLinearElse == null) {
            break missingId;
        }

        id = R.id.receive_recycler;
        RecyclerView receiveRecycler = findViewById.findViewById(id);
        if (receiveRecycler == null) {
            break missingId;
        }

        id = R.id.waiting_txt;
        TextView waitingTxt = findViewById.findViewById(id);
        if (waitingTxt == null) {
            break missingId;
        }

        // Binding a view that is not a LinearLayout throws ClassCastException here, after all
        // children were found.
        return new ActivityAdvertiserBinding((LinearLayout) findViewById, ImgPairing,
            receiveActivityText, receiveLinearElse, receiveRecycler, waitingTxt);
     }
     // getResourceName turns the numeric id into its full name of the form package:id/waiting_txt
     // for the error message.
     String missingId = findViewById.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
