/*
 * Binds item_shot_tracker_picker, whose layout is a single TextView, so there are no child
 * lookups. bind checks for null and exposes that one view twice, as the root and as button.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ItemShotTrackerPickerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView button;

  public ItemShotTrackerPickerBinding(@NonNull TextView rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShotTrackerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShotTrackerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shot_tracker_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShotTrackerPickerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, so it is checked here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button and rootView are the same TextView object, so changes made through either field show
    // through the other.
    TextView button = (TextView) rootView;

    return new ItemShotTrackerPickerBinding((TextView) rootView, button);
  }
}
