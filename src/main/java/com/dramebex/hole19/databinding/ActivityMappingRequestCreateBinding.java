/*
 * Wraps the activity_mapping_request_create layout: a CoordinatorLayout root with two
 * TextInputEditText fields, two TextViews, a LinearLayout, a submit button and a toolbar layout.
 * bind checks each child by ID in declaration order, then the constructor stores them. The
 * container field is the root view itself, so two fields share one object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19MediumButton;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityMappingRequestCreateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText comments;

  /**
   * Same object as rootView. bind sets it from the root, not through a lookup by ID.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerRegion;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextInputEditText courseNameText;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final H19MediumButton submitButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityMappingRequestCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText comments, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout containerRegion, @NonNull TextView countryName,
      @NonNull TextInputEditText courseNameText, @NonNull TextView regionName,
      @NonNull H19MediumButton submitButton, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.comments = comments;
    this.container = container;
    this.containerRegion = containerRegion;
    this.countryName = countryName;
    this.courseNameText = courseNameText;
    this.regionName = regionName;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMappingRequestCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMappingRequestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mapping_request_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMappingRequestCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.comments;
      TextInputEditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as container, so id is not updated. The
      // cast runs before the remaining lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when a later child is also missing.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // The resource IDs mix snake_case (container_region, submit_button, toolbar_layout) with
      // camelCase. Each ID must match the layout exactly, whatever the Java field is called.
      id = R.id.container_region;
      LinearLayout containerRegion = ViewBindings.findChildViewById(rootView, id);
      if (containerRegion == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.courseNameText;
      TextInputEditText courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      H19MediumButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast a second time here; the result is the same object already held in
      // container.
      return new ActivityMappingRequestCreateBinding((CoordinatorLayout) rootView, comments,
          container, containerRegion, countryName, courseNameText, regionName, submitButton,
          toolbarLayout);
    }
    // id names the last lookup attempted, which is the first absent view. The container step never
    // sets id, so it can never be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
