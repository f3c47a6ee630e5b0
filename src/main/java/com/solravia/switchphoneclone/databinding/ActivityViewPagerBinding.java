/*
 * Connects the activity_view_pager layout to typed references for eleven child views plus the
 * root. The one-argument inflate delegates to the three-argument one, which inflates without
 * attaching, optionally adds the root to parent, then calls bind. bind requires every listed ID to
 * be present and of its declared type. The resulting binding holds final references only, so the
 * same view objects stay reachable through its fields.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solravia.switchphoneclone.R;

public final class ActivityViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout found inside the root by its own ID, so it is a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final TextView numOfFilesSelected;

  @NonNull
  public final ConstraintLayout selectedDisplayLayout;

  @NonNull
  public final AppCompatButton sendButton;

  /**
   * It is typed ImageView even though sendButton is an AppCompatButton. Each findViewById result
   * is cast to the field's type, so the two cannot be swapped.
   */
  @NonNull
  public final ImageView sendButton1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textViewNotFound;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private; bind is the only caller and passes only non-null views, in the
   * same order as the fields.
   */
  private ActivityViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView crossButton,
      @NonNull TextView numOfFilesSelected, @NonNull ConstraintLayout selectedDisplayLayout,
      @NonNull AppCompatButton sendButton, @NonNull ImageView sendButton1,
      @NonNull TabLayout tabLayout, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textViewNotFound, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.crossButton = crossButton;
    this.numOfFilesSelected = numOfFilesSelected;
    this.selectedDisplayLayout = selectedDisplayLayout;
    this.sendButton = sendButton;
    this.sendButton1 = sendButton1;
    this.tabLayout = tabLayout;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textViewNotFound = textViewNotFound;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout params from the XML are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. Returning parent instead
    // would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order. The first null result leaves its ID in id and jumps past the
    // return to the error path below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cross_button;
      ImageView crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.num_of_files_selected;
      TextView numOfFilesSelected = rootView.findViewById(id);
      if (numOfFilesSelected == null) {
        break missingId;
      }

      id = R.id.selected_display_layout;
      ConstraintLayout selectedDisplayLayout = rootView.findViewById(id);
      if (selectedDisplayLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      // findViewById's generic return is cast to AppCompatButton here. If the view with this ID is
      // another class, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppCompatButton sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button1;
      ImageView sendButton1 = rootView.findViewById(id);
      if (sendButton1 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView_notFound;
      TextView textViewNotFound = rootView.findViewById(id);
      if (textViewNotFound == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has a different type fails
      // here rather than at a later use.
      return new ActivityViewPagerBinding((ConstraintLayout) rootView, constraintLayout, crossButton,
          numOfFilesSelected, selectedDisplayLayout, sendButton, sendButton1, tabLayout, textView19,
          textView20, textViewNotFound, viewPager);
    }
    // Only one ID is reported, even when several views are missing. For example, if textView19 and
    // viewPager are both absent, the message names textView19.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
