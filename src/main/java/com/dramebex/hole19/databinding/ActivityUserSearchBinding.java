/*
 * Collects the user-search layout's views into one holder: a search toolbar, a recent-searches
 * header, a clear text, recommended and social user lists with their cards, an invite cell, a
 * not-found state, a scroll view and a progress loader. Inflate builds
 * R.layout.activity_user_search and passes the root to bind, which resolves children in a fixed
 * order and returns only when all are present. Three children (invite cell, toolbar and not-found
 * layout) are wrapped in their own binding objects, so their inner views are reached through
 * nested fields rather than direct ones.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

public final class ActivityUserSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView clear;

  /**
   * When built by bind this is the root view itself, so it and rootView refer to the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ViewInviteCellBinding inviteCell;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final ConstraintLayout recentSearchesHeader;

  @NonNull
  public final TextView recommended;

  @NonNull
  public final RecyclerView recommendedUsers;

  @NonNull
  public final MaterialCardView recommendedUsersCard;

  @NonNull
  public final MaterialCardView socialUsersCard;

  @NonNull
  public final RecyclerView socialUsersList;

  /**
   * Unlike the toolbars found under toolbar_layout in the other layouts, this one is found under
   * the id toolbarLayout and wrapped in ToolbarWithSearchViewBinding.
   */
  @NonNull
  public final ToolbarWithSearchViewBinding toolbarLayout;

  @NonNull
  public final GenericEmptyButtonContainerBinding userNotFoundLayout;

  public ActivityUserSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView clear,
      @NonNull CoordinatorLayout container, @NonNull ViewInviteCellBinding inviteCell,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressIndicator progressLoader,
      @NonNull ConstraintLayout recentSearchesHeader, @NonNull TextView recommended,
      @NonNull RecyclerView recommendedUsers, @NonNull MaterialCardView recommendedUsersCard,
      @NonNull MaterialCardView socialUsersCard, @NonNull RecyclerView socialUsersList,
      @NonNull ToolbarWithSearchViewBinding toolbarLayout,
      @NonNull GenericEmptyButtonContainerBinding userNotFoundLayout) {
    this.rootView = rootView;
    this.clear = clear;
    this.container = container;
    this.inviteCell = inviteCell;
    this.nestedScrollView = nestedScrollView;
    this.progressLoader = progressLoader;
    this.recentSearchesHeader = recentSearchesHeader;
    this.recommended = recommended;
    this.recommendedUsers = recommendedUsers;
    this.recommendedUsersCard = recommendedUsersCard;
    this.socialUsersCard = socialUsersCard;
    this.socialUsersList = socialUsersList;
    this.toolbarLayout = toolbarLayout;
    this.userNotFoundLayout = userNotFoundLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSearchBinding bind(@NonNull View rootView) {
    int id;
    // clear is looked up before the root cast, so a missing clear is reported as a missing view
    // even when the root has the wrong type. After that the cast happens, then the remaining
    // lookups follow in field order.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // The root view itself is the container.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.inviteCell;
      // Found as a plain View, then handed to the nested binding's bind; the same pattern repeats
      // for the toolbar and the not-found layout.
      View inviteCell = ViewBindings.findChildViewById(rootView, id);
      if (inviteCell == null) {
        break missingId;
      }
      ViewInviteCellBinding binding_inviteCell = ViewInviteCellBinding.bind(inviteCell);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recentSearchesHeader;
      ConstraintLayout recentSearchesHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesHeader == null) {
        break missingId;
      }

      id = R.id.recommended;
      TextView recommended = ViewBindings.findChildViewById(rootView, id);
      if (recommended == null) {
        break missingId;
      }

      id = R.id.recommendedUsers;
      RecyclerView recommendedUsers = ViewBindings.findChildViewById(rootView, id);
      if (recommendedUsers == null) {
        break missingId;
      }

      id = R.id.recommendedUsersCard;
      MaterialCardView recommendedUsersCard = ViewBindings.findChildViewById(rootView, id);
      if (recommendedUsersCard == null) {
        break missingId;
      }

      id = R.id.socialUsersCard;
      MaterialCardView socialUsersCard = ViewBindings.findChildViewById(rootView, id);
      if (socialUsersCard == null) {
        break missingId;
      }

      id = R.id.socialUsersList;
      RecyclerView socialUsersList = ViewBindings.findChildViewById(rootView, id);
      if (socialUsersList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWithSearchViewBinding binding_toolbarLayout = ToolbarWithSearchViewBinding.bind(toolbarLayout);

      id = R.id.userNotFoundLayout;
      View userNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNotFoundLayout == null) {
        break missingId;
      }
      GenericEmptyButtonContainerBinding binding_userNotFoundLayout = GenericEmptyButtonContainerBinding.bind(userNotFoundLayout);

      // The nested bindings, not the raw views found for them, go into the constructor, and the
      // first and third arguments are the same root object.
      return new ActivityUserSearchBinding((CoordinatorLayout) rootView, clear, container,
          binding_inviteCell, nestedScrollView, progressLoader, recentSearchesHeader, recommended,
          recommendedUsers, recommendedUsersCard, socialUsersCard, socialUsersList,
          binding_toolbarLayout, binding_userNotFoundLayout);
    }
    // Reached only through a break, with id holding the last id tried. For example, a missing
    // socialUsersList leaves id at R.id.socialUsersList, and toolbarLayout and userNotFoundLayout
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
