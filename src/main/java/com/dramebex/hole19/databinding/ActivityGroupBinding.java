/*
 * Builds the activity_group layout, a CoordinatorLayout root with a FragmentContainerView and an
 * H19ToolbarLayout, and holds its views as final fields. inflate creates the layout and passes its
 * root to bind. Callers can also call bind on a root they already have. bind finds each child by
 * id and throws, naming the first child that is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView groupFragmentContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Stores the views with no checks, so only bind guarantees they exist and have the right types.
   */
  public ActivityGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView groupFragmentContainer,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.groupFragmentContainer = groupFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and inflate returns the
    // layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the one-argument inflate never gets here, and
      // a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.groupFragmentContainer;
      FragmentContainerView groupFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new ActivityGroupBinding((CoordinatorLayout) rootView, groupFragmentContainer,
          toolbarLayout);
    }
    // id still holds the failed id. If only the toolbar is missing, it is R.id.toolbarLayout, and
    // the message ends with a name like package:id/toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
