/*
 * Holds references to the views of the fragment_group layout: a FrameLayout root and eleven bound
 * children. bind looks up each child by id in declaration order. containerError is the exception:
 * it is found as a plain View and wrapped in its own LayoutRetryableErrorBinding, so callers reach
 * its inner views through that nested object instead of a direct field. One missing view stops the
 * whole bind with an exception carrying its resource name. The constructor copies the found
 * references into final fields without changing them.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;
import hole19.ui.widgets.H19CellView;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final H19SmallButton addMembersButton;

  /**
   * This is a nested binding rather than a View. It was built from the view found under
   * R.id.containerError.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final TextView groupCreatedAt;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final H19CellView groupMembersCell;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ShapeableImageView groupPicture;

  @NonNull
  public final H19CellView groupRankingCell;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  public FragmentGroupBinding(@NonNull FrameLayout rootView,
      @NonNull H19SmallButton addMembersButton,
      @NonNull LayoutRetryableErrorBinding containerError, @NonNull TextView groupCreatedAt,
      @NonNull TextView groupDescription, @NonNull H19CellView groupMembersCell,
      @NonNull TextView groupName, @NonNull ShapeableImageView groupPicture,
      @NonNull H19CellView groupRankingCell, @NonNull LinearLayout layoutGroup,
      @NonNull TextView membersCount, @NonNull CircularProgressIndicator progressLoader) {
    this.rootView = rootView;
    this.addMembersButton = addMembersButton;
    this.containerError = containerError;
    this.groupCreatedAt = groupCreatedAt;
    this.groupDescription = groupDescription;
    this.groupMembersCell = groupMembersCell;
    this.groupName = groupName;
    this.groupPicture = groupPicture;
    this.groupRankingCell = groupRankingCell;
    this.layoutGroup = layoutGroup;
    this.membersCount = membersCount;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately adds the root at most once.
    // With a null parent the root gets no parent layout parameters.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break always carries the id that failed. For
    // example, if only progressLoader is missing, the ten earlier lookups succeed, id holds
    // R.id.progressLoader at the break, and the message names progressLoader.
    missingId: {
      id = R.id.addMembersButton;
      H19SmallButton addMembersButton = ViewBindings.findChildViewById(rootView, id);
      if (addMembersButton == null) {
        break missingId;
      }

      id = R.id.containerError;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. It is also
      // created before groupCreatedAt is looked up.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.groupCreatedAt;
      TextView groupCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (groupCreatedAt == null) {
        break missingId;
      }

      id = R.id.groupDescription;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.groupMembersCell;
      // groupMembersCell and groupRankingCell share the H19CellView type but are resolved by
      // separate ids, so each field holds its own view.
      H19CellView groupMembersCell = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersCell == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupPicture;
      ShapeableImageView groupPicture = ViewBindings.findChildViewById(rootView, id);
      if (groupPicture == null) {
        break missingId;
      }

      id = R.id.groupRankingCell;
      H19CellView groupRankingCell = ViewBindings.findChildViewById(rootView, id);
      if (groupRankingCell == null) {
        break missingId;
      }

      id = R.id.layoutGroup;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.membersCount;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout, even
      // when every child was found.
      return new FragmentGroupBinding((FrameLayout) rootView, addMembersButton,
          binding_containerError, groupCreatedAt, groupDescription, groupMembersCell, groupName,
          groupPicture, groupRankingCell, layoutGroup, membersCount, progressLoader);
    }
    // Reached only through a break, with id holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
