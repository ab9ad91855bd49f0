/*
 * Wraps the activity_more layout: a CoordinatorLayout root with a FragmentContainerView and a
 * toolbar layout. bind checks both children in order and only then casts the root and builds the
 * instance, so a binding returned by bind has every field set.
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

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView moreFragmentContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView moreFragmentContainer,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.moreFragmentContainer = moreFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only lends layout parameters; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // With only two lookups, the error names more_fragment_container whenever it is absent, even
      // if the toolbar layout is missing too.
      id = R.id.more_fragment_container;
      FragmentContainerView moreFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs after both lookups succeed, so a root of another type
      // throws ClassCastException only once both children are present.
      return new ActivityMoreBinding((CoordinatorLayout) rootView, moreFragmentContainer,
          toolbarLayout);
    }
    // getResourceName turns the stored ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
