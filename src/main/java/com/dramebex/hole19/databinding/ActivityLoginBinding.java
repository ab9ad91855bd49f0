/*
 * Wraps the activity_login layout in typed view references: a CoordinatorLayout root with two edit
 * cells, two LoadingButton fields, a TextView, a FrameLayout progress container and a toolbar
 * layout. Callers inflate through either overload, both of which end in bind, or call bind on a
 * root that is already inflated. The constructor only stores its arguments, so bind is where the
 * presence of each view is checked.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.buttons.LoadingButton;

import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final H19EditCellView emailCellView;

  @NonNull
  public final LoadingButton facebookLoginButton;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final LoadingButton googleLoginButton;

  @NonNull
  public final H19EditCellView passwordCellView;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull H19EditCellView emailCellView, @NonNull LoadingButton facebookLoginButton,
      @NonNull TextView forgotPasswordButton, @NonNull LoadingButton googleLoginButton,
      @NonNull H19EditCellView passwordCellView, @NonNull FrameLayout progressBarContainer,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.emailCellView = emailCellView;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.googleLoginButton = googleLoginButton;
    this.passwordCellView = passwordCellView;
    this.progressBarContainer = progressBarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument here is always false. A given parent only shapes layout parameters, and
    // attaching happens in the branch below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.emailCellView;
      // Each assignment narrows the found view to the declared field type. A view with the right
      // ID but a different class therefore throws ClassCastException here instead of taking the
      // break.
      H19EditCellView emailCellView = ViewBindings.findChildViewById(rootView, id);
      if (emailCellView == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      LoadingButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      LoadingButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.passwordCellView;
      H19EditCellView passwordCellView = ViewBindings.findChildViewById(rootView, id);
      if (passwordCellView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // This lookup uses R.id.toolbarLayout, while the other screens here use R.id.toolbar_layout.
      // These are distinct IDs, so the layout must declare this exact one.
      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, emailCellView,
          facebookLoginButton, forgotPasswordButton, googleLoginButton, passwordCellView,
          progressBarContainer, toolbarLayout);
    }
    // Reached only through a break, with id set to the first missing view in lookup order. If both
    // LoadingButton views were absent, for instance, only the one looked up first would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
