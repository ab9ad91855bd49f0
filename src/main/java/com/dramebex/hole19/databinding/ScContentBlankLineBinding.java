/*
 * Binds sc_content_blank_line, a layout whose only referenced view is its FrameLayout root. bind
 * therefore performs no id lookups and just checks and casts the root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ScContentBlankLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the root only; the layout has no child references to keep.
   */
  public ScContentBlankLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScContentBlankLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScContentBlankLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView below adds the root only when
    // requested.
    View root = inflater.inflate(R.layout.sc_content_blank_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScContentBlankLineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard. A null root becomes a
    // NullPointerException with the message "rootView" instead of a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ScContentBlankLineBinding((FrameLayout) rootView);
  }
}
