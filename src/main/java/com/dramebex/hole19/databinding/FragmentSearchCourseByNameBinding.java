/*
 * Binds the fragment_search_course_by_name layout to typed fields: two text views, a
 * NestedScrollView, a progress indicator, a FrameLayout, a RecyclerView and an H19CellView.
 * errorContainer is held as a nested GenericEmptyButtonContainerBinding rather than as a raw view.
 * inflate builds the tree and delegates to bind, which resolves eight child IDs in order and
 * either returns a complete binding or throws naming the first ID it could not find. The root view
 * is cast to FrameLayout, so bind only accepts a root of that type.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CellView;

public final class FragmentSearchCourseByNameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView emptyText;

  /**
   * Wraps the view found under errorContainer; its inner views are reached through this binding's
   * fields, not through this class.
   */
  @NonNull
  public final GenericEmptyButtonContainerBinding errorContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final FrameLayout recentCoursesLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final H19CellView requestMappingCell;

  public FragmentSearchCourseByNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clearText, @NonNull TextView emptyText,
      @NonNull GenericEmptyButtonContainerBinding errorContainer,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull FrameLayout recentCoursesLayout, @NonNull RecyclerView recyclerView,
      @NonNull H19CellView requestMappingCell) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.emptyText = emptyText;
    this.errorContainer = errorContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.recentCoursesLayout = recentCoursesLayout;
    this.recyclerView = recyclerView;
    this.requestMappingCell = requestMappingCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCourseByNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCourseByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent serves only for layout parameters. When
    // attachToParent is true the root is added here by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_course_by_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCourseByNameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a null result breaks out of this block it still
    // holds the ID that failed. For example, if everything up to recyclerView resolves but
    // requestMappingCell does not, the exception names requestMappingCell. No later view is
    // searched after the first miss.
    missingId: {
      id = R.id.clearText;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Called only once errorContainer is known to be non-null; if a following lookup fails, this
      // nested binding is discarded with the rest.
      GenericEmptyButtonContainerBinding binding_errorContainer = GenericEmptyButtonContainerBinding.bind(errorContainer);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recentCoursesLayout;
      FrameLayout recentCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentCoursesLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requestMappingCell;
      H19CellView requestMappingCell = ViewBindings.findChildViewById(rootView, id);
      if (requestMappingCell == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentSearchCourseByNameBinding((FrameLayout) rootView, clearText, emptyText,
          binding_errorContainer, nestedScrollView, progressIndicator, recentCoursesLayout,
          recyclerView, requestMappingCell);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
