/*
 * Connects the activity_web_view layout, whose root is a RelativeLayout, to four typed child
 * views, one of them a GifTextView from the android-gif-drawable library. inflate produces the
 * view tree and passes it to bind. bind fails on the first absent ID and otherwise builds a
 * binding whose fields never change.
 */
package com.solravia.switchphoneclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravia.switchphoneclone.R;

import pl.droidsonroids.gif.GifTextView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type. Inside this class, WebView in a type position still
   * means android.webkit.WebView, while WebView in an expression position names this field.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final GifTextView gifsearch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView29;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView WebView,
      @NonNull GifTextView gifsearch, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView29) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.gifsearch = gifsearch;
    this.linearLayout2 = linearLayout2;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.WebView;
      // The local variable shadows the type name in the same way the field does. The declaration
      // still compiles because the type is resolved before the variable comes into scope.
      WebView WebView = rootView.findViewById(id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.gifsearch;
      GifTextView gifsearch = rootView.findViewById(id);
      if (gifsearch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityWebViewBinding((RelativeLayout) rootView, WebView, gifsearch, linearLayout2,
          textView29);
    }
    // id holds whichever of the four IDs failed first, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
