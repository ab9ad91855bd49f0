/*
 * Binds the shot-label edit layout, which exposes only its FrameLayout root; inflate builds it
 * from R.layout.edit_shot_label, and bind wraps it without any child lookups.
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

public final class EditShotLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public EditShotLabelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShotLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShotLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_shot_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShotLabelBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; without it, a null root
    // would pass the cast and give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new EditShotLabelBinding((FrameLayout) rootView);
  }
}
