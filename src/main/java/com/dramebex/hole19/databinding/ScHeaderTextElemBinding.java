/*
 * Binds sc_header_text_elem, a FrameLayout root containing one required TextView used for header
 * text. inflate builds the tree and bind looks the TextView up by id. If it is missing, bind
 * throws a NullPointerException naming the id; otherwise it wraps the root and the text view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ScHeaderTextElemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The single child this binding exposes, found under R.id.sc_header_elem_textView.
   */
  @NonNull
  public final TextView scHeaderElemTextView;

  public ScHeaderTextElemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView scHeaderElemTextView) {
    this.rootView = rootView;
    this.scHeaderElemTextView = scHeaderElemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScHeaderTextElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScHeaderTextElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params. The root
    // is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.sc_header_text_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScHeaderTextElemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sc_header_elem_textView;
      // Searches the views under rootView. A null result means the layout lacks this id, or the id
      // is on a view that the search does not cover.
      TextView scHeaderElemTextView = ViewBindings.findChildViewById(rootView, id);
      if (scHeaderElemTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ScHeaderTextElemBinding((FrameLayout) rootView, scHeaderElemTextView);
    }
    // Only one id is ever tried, so the message always names R.id.sc_header_elem_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
