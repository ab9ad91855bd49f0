/*
 * Binds the views of the add-group-members layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and fails with a named error if
 * any is absent. The included error layout gets its own nested binding, and getRoot exposes the
 * ConstraintLayout root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;
import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.lists.H19RecyclerView;

public final class ActivityAddGroupMembersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19RecyclerView addMembersRecyclerView;

  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final MaterialCardView invitationLinkCard;

  @NonNull
  public final H19SmallButton shareGroupButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityAddGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19RecyclerView addMembersRecyclerView,
      @NonNull LayoutRetryableErrorBinding containerError,
      @NonNull MaterialCardView invitationLinkCard, @NonNull H19SmallButton shareGroupButton,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.addMembersRecyclerView = addMembersRecyclerView;
    this.containerError = containerError;
    this.invitationLinkCard = invitationLinkCard;
    this.shareGroupButton = shareGroupButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent supply layout parameters.
    // Attaching is done by hand below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupMembersBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.addMembersRecyclerView;
      H19RecyclerView addMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addMembersRecyclerView == null) {
        break missingId;
      }

      id = R.id.containerError;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // containerError is an included layout, so it is wrapped in its own binding rather than
      // stored as a bare View.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.invitationLinkCard;
      MaterialCardView invitationLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (invitationLinkCard == null) {
        break missingId;
      }

      id = R.id.shareGroupButton;
      H19SmallButton shareGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityAddGroupMembersBinding((ConstraintLayout) rootView, addMembersRecyclerView,
          binding_containerError, invitationLinkCard, shareGroupButton, toolbarLayout);
    }
    // Checks run in field order and stop at the first miss. For example, if shareGroupButton is
    // absent, the message ends with that id's full resource name of the form package:id/entry, and
    // the earlier views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
