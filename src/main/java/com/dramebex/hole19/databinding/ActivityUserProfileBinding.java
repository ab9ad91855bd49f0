/*
 * Keeps the user-profile layout's fragment host frame and toolbar as typed fields. Inflate builds
 * R.layout.activity_user_profile and delegates to bind, which requires both children and a
 * CoordinatorLayout root before constructing the holder.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout profileFragmentContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout profileFragmentContainer, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.profileFragmentContainer = profileFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by attachToParent, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // profile_fragment_container is checked before toolbar_layout, so with both absent the message
    // names the frame; with only the toolbar missing it names toolbar_layout.
    missingId: {
      id = R.id.profile_fragment_container;
      FrameLayout profileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ActivityUserProfileBinding((CoordinatorLayout) rootView, profileFragmentContainer,
          toolbarLayout);
    }
    // getResourceName turns the int id back into its package:type/entry string, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
