/*
 * Wraps the activity_mapping_request_update layout: a LinearLayout root holding an edit cell, a
 * cell view, a TextView, a card with an image and a TextView, a LinearLayout of options, a submit
 * button and a toolbar layout. The inflate overloads feed bind, which resolves nine children by ID
 * and reuses the root as container before building the instance. Construction only stores the
 * references.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19MediumButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityMappingRequestUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared here as H19EditCellView, whereas the create screen binds a TextInputEditText under
   * the same comments ID. The view class in this layout must match this type.
   */
  @NonNull
  public final H19EditCellView comments;

  /**
   * Alias of rootView: bind sets it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerUpdateOption;

  @NonNull
  public final H19CellView courseName;

  @NonNull
  public final TextView requestMappingInfo;

  /**
   * The card, its image and its name are three separate lookups. findChildViewById searches below
   * the root, so each needs its own ID wherever it sits in the tree.
   */
  @NonNull
  public final MaterialCardView scorecardCell;

  @NonNull
  public final AppCompatImageView scorecardPicture;

  @NonNull
  public final TextView scorecardPictureName;

  @NonNull
  public final H19MediumButton submitButton;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityMappingRequestUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull H19EditCellView comments, @NonNull LinearLayout container,
      @NonNull LinearLayout containerUpdateOption, @NonNull H19CellView courseName,
      @NonNull TextView requestMappingInfo, @NonNull MaterialCardView scorecardCell,
      @NonNull AppCompatImageView scorecardPicture, @NonNull TextView scorecardPictureName,
      @NonNull H19MediumButton submitButton, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.comments = comments;
    this.container = container;
    this.containerUpdateOption = containerUpdateOption;
    this.courseName = courseName;
    this.requestMappingInfo = requestMappingInfo;
    this.scorecardCell = scorecardCell;
    this.scorecardPicture = scorecardPicture;
    this.scorecardPictureName = scorecardPictureName;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMappingRequestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMappingRequestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent lends layout parameters only; attachToParent true
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mapping_request_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMappingRequestUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.comments;
      // The found view is narrowed to H19EditCellView at this assignment, so a view of another
      // class under R.id.comments throws ClassCastException instead of taking the break.
      H19EditCellView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // The root doubles as container. This cast comes before eight more lookups, so a root that
      // is not a LinearLayout fails here before any later missing child can be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.container_update_option;
      LinearLayout containerUpdateOption = ViewBindings.findChildViewById(rootView, id);
      if (containerUpdateOption == null) {
        break missingId;
      }

      id = R.id.courseName;
      H19CellView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.requestMappingInfo;
      TextView requestMappingInfo = ViewBindings.findChildViewById(rootView, id);
      if (requestMappingInfo == null) {
        break missingId;
      }

      id = R.id.scorecardCell;
      MaterialCardView scorecardCell = ViewBindings.findChildViewById(rootView, id);
      if (scorecardCell == null) {
        break missingId;
      }

      id = R.id.scorecardPicture;
      AppCompatImageView scorecardPicture = ViewBindings.findChildViewById(rootView, id);
      if (scorecardPicture == null) {
        break missingId;
      }

      id = R.id.scorecardPictureName;
      TextView scorecardPictureName = ViewBindings.findChildViewById(rootView, id);
      if (scorecardPictureName == null) {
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

      return new ActivityMappingRequestUpdateBinding((LinearLayout) rootView, comments, container,
          containerUpdateOption, courseName, requestMappingInfo, scorecardCell, scorecardPicture,
          scorecardPictureName, submitButton, toolbarLayout);
    }
    // id holds the first missing child. For example, it is R.id.scorecardPicture when the card and
    // its name were found but the image was not, and that resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
