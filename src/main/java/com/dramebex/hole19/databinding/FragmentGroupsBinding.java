/*
 * Gives typed access to the views of the fragment_groups layout under a CoordinatorLayout root.
 * bind resolves six children by id in a fixed order. Two of them, containerError and empty_layout,
 * are found as plain views and each is wrapped in a separate LayoutRetryableErrorBinding, so the
 * same nested binding type appears twice. If any view is missing, bind throws an exception naming
 * its resource. inflate only creates the root, attaches it when asked and passes it to bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardGroups;

  /**
   * This binding and emptyLayout are two separate objects of the same type, each built from a
   * different view found by its own id.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final FloatingActionButton createGroupFab;

  @NonNull
  public final LayoutRetryableErrorBinding emptyLayout;

  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  public FragmentGroupsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardGroups, @NonNull LayoutRetryableErrorBinding containerError,
      @NonNull FloatingActionButton createGroupFab,
      @NonNull LayoutRetryableErrorBinding emptyLayout,
      @NonNull RecyclerView groupsRecyclerView,
      @NonNull CircularProgressIndicator progressLoader) {
    this.rootView = rootView;
    this.cardGroups = cardGroups;
    this.containerError = containerError;
    this.createGroupFab = createGroupFab;
    this.emptyLayout = emptyLayout;
    this.groupsRecyclerView = groupsRecyclerView;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching and added by addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is set before each one. For example, if both
    // createGroupFab and groupsRecyclerView are missing, the break happens at the third lookup and
    // the error names createGroupFab.
    missingId: {
      id = R.id.cardGroups;
      MaterialCardView cardGroups = ViewBindings.findChildViewById(rootView, id);
      if (cardGroups == null) {
        break missingId;
      }

      id = R.id.containerError;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // The wrapping happens right after the null check, so the nested bind never receives null.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.createGroupFab;
      FloatingActionButton createGroupFab = ViewBindings.findChildViewById(rootView, id);
      if (createGroupFab == null) {
        break missingId;
      }

      // The resource id uses empty_layout while the field is emptyLayout. A failure here reports
      // empty_layout.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutRetryableErrorBinding binding_emptyLayout = LayoutRetryableErrorBinding.bind(emptyLayout);

      id = R.id.groupsRecyclerView;
      RecyclerView groupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // CoordinatorLayout.
      return new FragmentGroupsBinding((CoordinatorLayout) rootView, cardGroups,
          binding_containerError, createGroupFab, binding_emptyLayout, groupsRecyclerView,
          progressLoader);
    }
    // getResourceName turns the failing id into its name, so the exception message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
