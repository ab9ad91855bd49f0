/*
 * Binds the sc_top_labels layout, which has no id-bearing child views, so the binding holds only
 * its LinearLayout root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ScTopLabelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ScTopLabelsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTopLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTopLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.sc_top_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScTopLabelsBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root
    // before the cast; a non-null root that is not a LinearLayout throws a ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScTopLabelsBinding((LinearLayout) rootView);
  }
}
