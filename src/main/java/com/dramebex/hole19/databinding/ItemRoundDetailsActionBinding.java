/*
 * Holds the inflated item_round_details_action views so callers reach the icon and title without
 * their own id lookups. Both inflate overloads funnel into bind, which checks the two children in
 * order. bind throws naming the first one absent, so a binding it returns has both set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

/**
 * Binding for item_round_details_action: a FrameLayout root wrapping the required action_icon and action_title.
 */
public final class ItemRoundDetailsActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  public ItemRoundDetailsActionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionIcon, @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundDetailsActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundDetailsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_round_details_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundDetailsActionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return and falls through to the error path,
    // with id still holding the child that was not found.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // The root view must be a FrameLayout; any other type throws ClassCastException at this
      // cast.
      return new ItemRoundDetailsActionBinding((FrameLayout) rootView, actionIcon, actionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
