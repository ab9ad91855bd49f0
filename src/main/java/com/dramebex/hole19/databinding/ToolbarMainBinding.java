/*
 * Holds typed references for the toolbar_main layout, whose views are inflated straight into a
 * caller-supplied parent. In this binding the parent, not a new view, serves as the root. inflate
 * adds the layout's views to the parent and then calls bind on the parent. bind finds the toolbar
 * and its logo image among the parent's descendants, or throws naming the first missing ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ToolbarMainBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever container the caller passed in, not a view
   * created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ImageView toolbarLogo;

  public ToolbarMainBinding(@NonNull View rootView, @NonNull Toolbar mainToolbar,
      @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the layout's views must go into an existing
   * container.
   */
  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails with a NullPointerException naming parent, before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.toolbar_main, parent);
    // The lookups then run on parent, so an ID that also appears elsewhere in parent could match a
    // view that this inflate did not add.
    return bind(parent);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      return new ToolbarMainBinding(rootView, mainToolbar, toolbarLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
