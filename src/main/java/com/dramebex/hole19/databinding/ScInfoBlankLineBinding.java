/*
 * Binds sc_info_blank_line, whose only referenced view is its FrameLayout root. bind does no child
 * lookups; it checks the root for null and casts it.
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

public final class ScInfoBlankLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Keeps just the root, since the layout exposes no child views.
   */
  public ScInfoBlankLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScInfoBlankLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScInfoBlankLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The root is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_info_blank_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScInfoBlankLineBinding bind(@NonNull View rootView) {
    // This is the sole validation, because no ids are looked up. A null argument raises a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout raises ClassCastException here.
    return new ScInfoBlankLineBinding((FrameLayout) rootView);
  }
}
