/*
 * Binds the sc_multiplayer_scrollview layout, whose only held view is its root
 * HorizontalScrollView. bind looks up no children, so the only checks are a null root and the
 * cast.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ScMultiplayerScrollviewBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  public ScMultiplayerScrollviewBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScMultiplayerScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScMultiplayerScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.sc_multiplayer_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMultiplayerScrollviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a HorizontalScrollView throws ClassCastException.
    return new ScMultiplayerScrollviewBinding((HorizontalScrollView) rootView);
  }
}
