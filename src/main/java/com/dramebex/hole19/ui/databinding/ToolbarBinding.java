/*
 * Holds references to the toolbar views (the Toolbar, its back button, title, subtitle and text
 * action) of the toolbar layout. Unlike a binding with its own root, this one is rooted at the
 * parent it is inflated into: inflate adds the layout's views to the given parent, then bind
 * searches that parent for each ID.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind, not a view from the toolbar
   * layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBackButton;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTextAction;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBackButton, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTextAction, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTextAction = toolbarTextAction;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards Java callers despite the NonNull annotation, failing early with the message "parent"
    // instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no separate
    // addView step, and the parent keeps them even if a lookup below throws.
    inflater.inflate(R.layout.toolbar, parent);
    // Binding against the parent means lookups cover the parent's whole subtree, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      AppCompatImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTextAction;
      TextView toolbarTextAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextAction == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is passed unchanged, so getRoot returns the same view bind was called with.
      return new ToolbarBinding(rootView, toolbar, toolbarBackButton, toolbarSubtitle,
          toolbarTextAction, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
