/*
 * Wraps the item_user_post layout, whose root is itself an H19PostView, so rootView and postView
 * refer to the same object whenever bind builds the instance. inflate creates the view and passes
 * it to bind, which does no child lookups. bind can fail only on a null or wrongly typed root,
 * never on a missing ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.social.common.ui.H19PostView;

public final class ItemUserPostBinding implements ViewBinding {
  @NonNull
  public final H19PostView rootView;

  @NonNull
  public final H19PostView postView;

  public ItemUserPostBinding(@NonNull H19PostView rootView, @NonNull H19PostView postView) {
    this.rootView = rootView;
    this.postView = postView;
  }

  @Override
  @NonNull
  public H19PostView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPostBinding bind(@NonNull View rootView) {
    // Checks the annotated parameter at runtime, so a null root gives a NullPointerException with
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    H19PostView postView = (H19PostView) rootView;

    return new ItemUserPostBinding((H19PostView) rootView, postView);
  }
}
