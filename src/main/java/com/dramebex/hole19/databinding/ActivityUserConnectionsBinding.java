/*
 * Binds the user-connections layout, whose root LinearLayout doubles as the container field,
 * alongside a toolbar and a pulling list of users. Inflation delegates to bind, which takes the
 * container from the root without a lookup and then finds the two children by id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityUserConnectionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind this is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final PullingRecyclerView usersListView;

  public ActivityUserConnectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull H19ToolbarLayout toolbarLayout,
      @NonNull PullingRecyclerView usersListView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarLayout = toolbarLayout;
    this.usersListView = usersListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserConnectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container.
      LinearLayout container = (LinearLayout) rootView;

      // Only toolbar_layout and usersListView can be missing, so the exception names one of those
      // two ids, and names toolbar_layout if both are absent.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.usersListView;
      PullingRecyclerView usersListView = ViewBindings.findChildViewById(rootView, id);
      if (usersListView == null) {
        break missingId;
      }

      return new ActivityUserConnectionsBinding((LinearLayout) rootView, container, toolbarLayout,
          usersListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
