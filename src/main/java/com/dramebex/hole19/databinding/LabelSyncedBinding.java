/*
 * Binds the label_synced layout, which is a single LinearLayout, so the root and syncedLabel are
 * the same view. bind does no ID lookup. Its only failures are a null root, reported as a
 * NullPointerException with message rootView, or a root of another type, which fails the cast.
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

public final class LabelSyncedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout syncedLabel;

  public LabelSyncedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout syncedLabel) {
    this.rootView = rootView;
    this.syncedLabel = syncedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSyncedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelSyncedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the label itself; attachToParent true then adds
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.label_synced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelSyncedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout syncedLabel = (LinearLayout) rootView;

    return new LabelSyncedBinding((LinearLayout) rootView, syncedLabel);
  }
}
