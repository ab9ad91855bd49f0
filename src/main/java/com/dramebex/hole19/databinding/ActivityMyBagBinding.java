/*
 * Holds typed references to the views of the activity_my_bag layout: its root LinearLayout, a
 * ComposeView, the clubs RecyclerView, an error TextView, a ProgressBar and the toolbar. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order and builds the
 * object only when all five are found. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityMyBagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView adComposeView;

  @NonNull
  public final RecyclerView clubsRecyclerView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Only stores the references; checking that the views exist and share one tree is left to bind.
   */
  public ActivityMyBagBinding(@NonNull LinearLayout rootView, @NonNull ComposeView adComposeView,
      @NonNull RecyclerView clubsRecyclerView, @NonNull TextView errorMessage,
      @NonNull ProgressBar progressBar, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.adComposeView = adComposeView;
    this.clubsRecyclerView = clubsRecyclerView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params for
    // that parent; the view is added by hand below only on request, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBagBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.ad_compose_view;
      ComposeView adComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adComposeView == null) {
        break missingId;
      }

      id = R.id.clubs_recycler_view;
      RecyclerView clubsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubsRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout ends
      // in a ClassCastException, not the missing-view error.
      return new ActivityMyBagBinding((LinearLayout) rootView, adComposeView, clubsRecyclerView,
          errorMessage, progressBar, toolbarLayout);
    }
    // Example: if ad_compose_view exists but clubs_recycler_view does not, id still holds
    // R.id.clubs_recycler_view here, the last three views are never searched, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
