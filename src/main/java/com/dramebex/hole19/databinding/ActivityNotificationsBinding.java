/*
 * Binds the activity_notifications layout: a CoordinatorLayout root holding an empty container
 * wrapped in a nested binding, plus a MaterialCardView, title and description TextViews, an
 * ImageView, a switch cell, an H19RecyclerView, a swipe-refresh layout and the toolbar. bind looks
 * the children up in one fixed order and stops at the first absent id, throwing a
 * NullPointerException that names it. rootLayout is not looked up at all. It is the root cast to
 * CoordinatorLayout, so rootView and rootLayout are the same object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.H19SwipeRefreshLayout;

import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.lists.H19RecyclerView;
import hole19.ui.widgets.m3.H19M3SwitchCell;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; the container's inner views are reached through it.
   */
  @NonNull
  public final GenericDs19EmptyContainerBinding emptyContainerLayout;

  @NonNull
  public final MaterialCardView missingPermissionLayout;

  @NonNull
  public final TextView notificationsDescription;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final H19RecyclerView notificationsLayout;

  @NonNull
  public final H19M3SwitchCell notificationsSwitch;

  @NonNull
  public final TextView notificationsTitle;

  @NonNull
  public final H19SwipeRefreshLayout refreshLayout;

  /**
   * Same object as rootView, so a change made through either name affects the one view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GenericDs19EmptyContainerBinding emptyContainerLayout,
      @NonNull MaterialCardView missingPermissionLayout,
      @NonNull TextView notificationsDescription, @NonNull ImageView notificationsIcon,
      @NonNull H19RecyclerView notificationsLayout,
      @NonNull H19M3SwitchCell notificationsSwitch, @NonNull TextView notificationsTitle,
      @NonNull H19SwipeRefreshLayout refreshLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.emptyContainerLayout = emptyContainerLayout;
    this.missingPermissionLayout = missingPermissionLayout;
    this.notificationsDescription = notificationsDescription;
    this.notificationsIcon = notificationsIcon;
    this.notificationsLayout = notificationsLayout;
    this.notificationsSwitch = notificationsSwitch;
    this.notificationsTitle = notificationsTitle;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params while inflating; it is added only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.emptyContainerLayout;
      // Fetched as a plain View because its field holds a binding built from it on the next step.
      View emptyContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises comes ahead of
      // the checks on the later views.
      GenericDs19EmptyContainerBinding binding_emptyContainerLayout = GenericDs19EmptyContainerBinding.bind(emptyContainerLayout);

      id = R.id.missing_permission_layout;
      MaterialCardView missingPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionLayout == null) {
        break missingId;
      }

      id = R.id.notificationsDescription;
      TextView notificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescription == null) {
        break missingId;
      }

      id = R.id.notificationsIcon;
      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.notificationsLayout;
      H19RecyclerView notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      H19M3SwitchCell notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.notificationsTitle;
      TextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      H19SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Obtained by casting the root, not by id lookup, so it can never be the reported missing
      // view; id is left unchanged until the toolbar assignment below.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout, so both fields hold the
      // same instance.
      return new ActivityNotificationsBinding((CoordinatorLayout) rootView,
          binding_emptyContainerLayout, missingPermissionLayout, notificationsDescription,
          notificationsIcon, notificationsLayout, notificationsSwitch, notificationsTitle,
          refreshLayout, rootLayout, toolbarLayout);
    }
    // Example: with every view present except notificationsSwitch, the break leaves id at
    // R.id.notificationsSwitch, the message names it, and the title, refresh and toolbar lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
