/*
 * Wraps a layout whose root is itself a CheckBox, so the binding does no child lookups and exposes
 * only that root. inflate passes the newly inflated root to bind, which checks it for null and
 * casts it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class CheckboxRoundShareBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  public CheckboxRoundShareBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxRoundShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxRoundShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_round_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxRoundShareBinding bind(@NonNull View rootView) {
    // The annotation does not block a null at runtime, so this check throws NullPointerException
    // with the message rootView; a non-null view that is not a CheckBox fails at the cast with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckboxRoundShareBinding((CheckBox) rootView);
  }
}
