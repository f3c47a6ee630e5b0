/*
 * Connects the enter_url_dailog layout to typed references for seven child views, among them an
 * EditText and two TextViews named for cancel and OK. inflate produces the tree without attaching,
 * optionally adds it to parent, and passes the root to bind. bind checks the IDs in field order,
 * stops at the first absent one, and otherwise casts the root to ConstraintLayout and returns a
 * binding whose fields never change.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

public final class EnterUrlDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * urlDailogCancel and urlDailogOk are declared as plain TextViews, so any click handling on them
   * goes through the View API rather than Button.
   */
  @NonNull
  public final TextView urlDailogCancel;

  @NonNull
  public final TextView urlDailogOk;

  /**
   * This is the only editable view in the binding; its text is read through this reference.
   */
  @NonNull
  public final EditText urlEditText;

  private EnterUrlDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView urlDailogCancel,
      @NonNull TextView urlDailogOk, @NonNull EditText urlEditText) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.linearLayout = linearLayout;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.urlDailogCancel = urlDailogCancel;
    this.urlDailogOk = urlDailogOk;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterUrlDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterUrlDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that keeps the returned view equal to the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.enter_url_dailog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterUrlDailogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // There are seven lookups in a fixed order. For example, if url_edit_text were the only ID
    // missing, the first six would succeed and id would end at url_edit_text.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.url_dailog_cancel;
      TextView urlDailogCancel = rootView.findViewById(id);
      if (urlDailogCancel == null) {
        break missingId;
      }

      id = R.id.url_dailog_ok;
      TextView urlDailogOk = rootView.findViewById(id);
      if (urlDailogOk == null) {
        break missingId;
      }

      id = R.id.url_edit_text;
      EditText urlEditText = rootView.findViewById(id);
      if (urlEditText == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new EnterUrlDailogBinding((ConstraintLayout) rootView, imageView11, linearLayout,
          textView27, textView28, urlDailogCancel, urlDailogOk, urlEditText);
    }
    // Only the first missing ID is reported. A layout lacking both textView27 and url_dailog_ok
    // produces a message naming textView27.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
