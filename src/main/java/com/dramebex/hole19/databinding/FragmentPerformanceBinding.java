/*
 * Wraps a layout whose root is a single ComposeView with no child views to look up, so binding is
 * only a null check and a cast of the root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public FragmentPerformanceBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that the ComposeView itself is returned for the cast in bind.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps a null root out of the
    // binding. A non-null view that is not a ComposeView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPerformanceBinding((ComposeView) rootView);
  }
}
