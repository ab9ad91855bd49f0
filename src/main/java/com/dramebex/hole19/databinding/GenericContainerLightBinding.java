/*
 * Binds a generic LinearLayout container whose root also serves as the container field, plus a
 * required H19ToolbarLayout child found by id. inflate builds R.layout.generic_container_light and
 * passes the root to bind. bind casts the root, looks up the toolbar, and throws a
 * NullPointerException naming it when it is absent.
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

import hole19.ui.widgets.H19ToolbarLayout;

public final class GenericContainerLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so the two fields are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public GenericContainerLightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericContainerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericContainerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_container_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericContainerLightBinding bind(@NonNull View rootView) {
    // The root is used as the container directly, with no id lookup, because findChildViewById
    // searches only the root's descendants.
    LinearLayout container = (LinearLayout) rootView;

    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      // If this lookup fails, the message names the resource id toolbar_layout, not the field name
      // toolbarLayout.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new GenericContainerLightBinding((LinearLayout) rootView, container, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
