/*
 * Wraps a layout whose root is itself an H19SimpleListItemView and needs no child lookups. inflate
 * creates the layout without attaching it, adds it to parent if asked, and hands it to bind, which
 * only checks for null and casts.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.lists.H19SimpleListItemView;

public final class ViewSimpleListBinding implements ViewBinding {
  @NonNull
  public final H19SimpleListItemView rootView;

  public ViewSimpleListBinding(@NonNull H19SimpleListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public H19SimpleListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleListBinding bind(@NonNull View rootView) {
    // A null root fails at once with an exception named after the parameter. A root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSimpleListBinding((H19SimpleListItemView) rootView);
  }
}
