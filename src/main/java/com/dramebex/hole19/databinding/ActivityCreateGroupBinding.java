/*
 * Binds the views of the activity_create_group layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each of the ten required children by id in a fixed order, and it constructs
 * the binding only once every lookup has returned a view. The first lookup that returns null ends
 * construction with a NullPointerException, so an instance never holds a missing view. getRoot
 * hands back the same ConstraintLayout the tree was bound from.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * Root of the bound tree: bind stores the very view it was given, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator createGroupLoader;

  @NonNull
  public final H19EditCellView descriptionCellView;

  @NonNull
  public final TextView descriptionCharactersLength;

  @NonNull
  public final ShapeableImageView groupPicture;

  @NonNull
  public final MaterialCardView groupPictureCell;

  @NonNull
  public final TextView groupPictureName;

  @NonNull
  public final H19EditCellView nameCellView;

  @NonNull
  public final TextView nameCharactersLength;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator createGroupLoader,
      @NonNull H19EditCellView descriptionCellView,
      @NonNull TextView descriptionCharactersLength, @NonNull ShapeableImageView groupPicture,
      @NonNull MaterialCardView groupPictureCell, @NonNull TextView groupPictureName,
      @NonNull H19EditCellView nameCellView, @NonNull TextView nameCharactersLength,
      @NonNull ScrollView scrollView3, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.createGroupLoader = createGroupLoader;
    this.descriptionCellView = descriptionCellView;
    this.descriptionCharactersLength = descriptionCharactersLength;
    this.groupPicture = groupPicture;
    this.groupPictureCell = groupPictureCell;
    this.groupPictureName = groupPictureName;
    this.nameCellView = nameCellView;
    this.nameCharactersLength = nameCharactersLength;
    this.scrollView3 = scrollView3;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is returned detached,
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params, and attaching is
    // done separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked is
    // reported. For example, if both nameCellView and toolbarLayout are absent, the message names
    // nameCellView.
    missingId: {
      id = R.id.createGroupLoader;
      CircularProgressIndicator createGroupLoader = ViewBindings.findChildViewById(rootView, id);
      if (createGroupLoader == null) {
        break missingId;
      }

      id = R.id.descriptionCellView;
      H19EditCellView descriptionCellView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCellView == null) {
        break missingId;
      }

      id = R.id.descriptionCharactersLength;
      TextView descriptionCharactersLength = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCharactersLength == null) {
        break missingId;
      }

      id = R.id.groupPicture;
      ShapeableImageView groupPicture = ViewBindings.findChildViewById(rootView, id);
      if (groupPicture == null) {
        break missingId;
      }

      id = R.id.groupPictureCell;
      MaterialCardView groupPictureCell = ViewBindings.findChildViewById(rootView, id);
      if (groupPictureCell == null) {
        break missingId;
      }

      id = R.id.groupPictureName;
      TextView groupPictureName = ViewBindings.findChildViewById(rootView, id);
      if (groupPictureName == null) {
        break missingId;
      }

      id = R.id.nameCellView;
      H19EditCellView nameCellView = ViewBindings.findChildViewById(rootView, id);
      if (nameCellView == null) {
        break missingId;
      }

      id = R.id.nameCharactersLength;
      TextView nameCharactersLength = ViewBindings.findChildViewById(rootView, id);
      if (nameCharactersLength == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, createGroupLoader,
          descriptionCellView, descriptionCharactersLength, groupPicture, groupPictureCell,
          groupPictureName, nameCellView, nameCharactersLength, scrollView3, toolbarLayout);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
