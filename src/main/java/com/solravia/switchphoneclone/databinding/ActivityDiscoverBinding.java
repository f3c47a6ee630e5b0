/*
 * Wraps the activity_discover layout in typed fields for fourteen views plus the root. inflate
 * builds the view tree and calls bind. bind finds thirteen children by id in a fixed order, takes
 * the root itself as mainlayout, and builds the binding only when every lookup succeeds. The first
 * missing id aborts bind with a NullPointerException naming that resource. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout activity_discover.xml
 **/
public final class ActivityDiscoverBinding implements ViewBinding {
  /**
   * The view passed to bind; the same object is also exposed as mainlayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView devicename;

  @NonNull
  public final RelativeLayout displaylayout;

  @NonNull
  public final TextView finalshareActivityText;

  @NonNull
  public final RecyclerView finalshareRecycler;

  @NonNull
  public final ImageView imageViewclear;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainlayout;

  /**
   * GIF view from the pl.droidsonroids.gif library, found by R.id.send_animation_view.
   */
  @NonNull
  public final GifImageView sendAnimationView;

  @NonNull
  public final TextView txtshow;

  @NonNull
  public final ProgressBar waitProgressBar;

  @NonNull
  public final LinearLayout waiting;

  @NonNull
  public final TextView waitingText;

  @NonNull
  public final TextView waitingtxtview;

  /**
   * Stores each reference as given; only bind calls it, after checking every looked-up child for
   * null.
   */
  private ActivityDiscoverBinding(@NonNull LinearLayout rootView, @NonNull TextView devicename,
      @NonNull RelativeLayout displaylayout, @NonNull TextView finalshareActivityText,
      @NonNull RecyclerView finalshareRecycler, @NonNull ImageView imageViewclear,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout mainlayout, @NonNull GifImageView sendAnimationView,
      @NonNull TextView txtshow, @NonNull ProgressBar waitProgressBar,
      @NonNull LinearLayout waiting, @NonNull TextView waitingText,
      @NonNull TextView waitingtxtview) {
    this.rootView = rootView;
    this.devicename = devicename;
    this.displaylayout = displaylayout;
    this.finalshareActivityText = finalshareActivityText;
    this.finalshareRecycler = finalshareRecycler;
    this.imageViewclear = imageViewclear;
    this.layout1 = layout1;
    this.layoutMain = layoutMain;
    this.mainlayout = mainlayout;
    this.sendAnimationView = sendAnimationView;
    this.txtshow = txtshow;
    this.waitProgressBar = waitProgressBar;
    this.waiting = waiting;
    this.waitingText = waitingText;
    this.waitingtxtview = waitingtxtview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
     // Inflates with no parent and without attaching, so no parent supplies layout params.
     return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, if any, only shapes layout params here. The root is added to it afterwards only
     // when attachToParent is true, which then requires a non-null parent.
     View root = layoutInflater.inflate(R.layout.activity_discover, parent, false);
     if(attachToParent) {
        parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static ActivityDiscoverBinding bind(@NonNull View findViewById) {
     int id;
     // Each step writes id first, so breaking out of this block leaves id set to the lookup that
     // failed. The thirteen lookups run top to bottom and stop at the first null.
     missingId: {
        id = R.id.devicename;
        TextView devicename = findViewById.findViewById(id);
        if (devicename == null) {
            break missingId;
        }

        id = R.id.displaylayout;
        RelativeLayout displaylayout = findViewById.findViewById(id);
        if (displaylayout == null) {
            break missingId;
        }

        id = R.id.finalshare_activity_text;
        TextView finalshareActivityText = findViewById.findViewById(id);
        if (finalshareActivityText == null) {
            break missingId;
        }

        id = R.id.finalshare_recycler;
        RecyclerView finalshareRecycler = findViewById.findViewById(id);
        if (finalshareRecycler == null) {
            break missingId;
        }

        id = R.id.imageViewclear;
        ImageView imageViewclear = findViewById.findViewById(id);
        if (imageViewclear == null) {
            break missingId;
        }

        id = R.id.layout1;
        RelativeLayout layout1 = findViewById.findViewById(id);
        if (layout1 == null) {
            break missingId;
        }

        id = R.id.layout_main;
        RelativeLayout layoutMain = findViewById.findViewById(id);
        if (layoutMain == null) {
            break missingId;
        }

        // mainlayout needs no null check because it is the root cast to LinearLayout. A root of
        // another type throws ClassCastException here, before the remaining lookups run.
        LinearLayout mainlayout = (LinearLayout) findViewById;

        id = R.id.send_animation_view;
        GifImageView sendAnimationView = findViewById.findViewById(id);
        if (sendAnimationView == null) {
            break missingId;
        }

        id = R.id.txtshow;
        TextView txtshow = findViewById.findViewById(id);
        if (txtshow == null) {
            break missingId;
        }

        id = R.id.waitProgressBar;
        ProgressBar waitProgressBar = findViewById.findViewById(id);
        if (waitProgressBar == null) {
            break missingId;
        }

        id = R.id.waiting;
        LinearLayout waiting = findViewById.findViewById(id);
        if (waiting == null) {
            break missingId;
        }

        id = R.id.waiting_text;
        TextView waitingText = findViewById.findViewById(id);
        if (waitingText == null) {
            break missingId;
        }

        id = R.id.waitingtxtview;
        TextView waitingtxtview = findViewById.findViewById(id);
        if (waitingtxtview == null) {
            break missingId;
        }

        // mainlayout and the first argument are the same view object.
        return new ActivityDiscoverBinding((LinearLayout) findViewById, devicename, displaylayout,
            finalshareActivityText, finalshareRecycler, imageViewclear, layout1, layoutMain,
            mainlayout, sendAnimationView, txtshow, waitProgressBar, waiting, waitingText,
            waitingtxtview);
     }
     // getResourceName turns the failed id into a name of the form package:id/waiting_text for the
     // message.
     String missingId = findViewById.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
