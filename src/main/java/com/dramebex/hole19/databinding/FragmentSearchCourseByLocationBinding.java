/*
 * Binds the fragment_search_course_by_location layout to typed fields: two text views, a
 * ConstraintLayout, a NestedScrollView, a progress indicator, a FrameLayout, a card and a
 * RecyclerView. It also holds errorContainer, which is wrapped in its own
 * GenericEmptyButtonContainerBinding rather than kept as a plain view. Both inflate overloads
 * create the tree and hand it to bind. bind checks nine child IDs in a fixed order and builds the
 * object only when every one resolves. The root must be a FrameLayout, since bind casts it without
 * checking.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

public final class FragmentSearchCourseByLocationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView emptyText;

  /**
   * A nested binding rather than a view, so callers reach the children of the errorContainer view
   * through this object's own fields.
   */
  @NonNull
  public final GenericEmptyButtonContainerBinding errorContainer;

  @NonNull
  public final ConstraintLayout locationsLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final FrameLayout recentLocationsLayout;

  @NonNull
  public final MaterialCardView recyclerCard;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSearchCourseByLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clearText, @NonNull TextView emptyText,
      @NonNull GenericEmptyButtonContainerBinding errorContainer,
      @NonNull ConstraintLayout locationsLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull FrameLayout recentLocationsLayout, @NonNull MaterialCardView recyclerCard,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.emptyText = emptyText;
    this.errorContainer = errorContainer;
    this.locationsLayout = locationsLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.recentLocationsLayout = recentLocationsLayout;
    this.recyclerCard = recyclerCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCourseByLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCourseByLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested, so the parent only
    // supplies layout parameters; the manual addView attaches the root before bind runs.
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_course_by_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCourseByLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and a null result breaks out of this
    // block. After the break, id therefore names the first view in this order that is absent, e.g.
    // clearText and emptyText found but errorContainer missing reports errorContainer. Later views
    // are not checked once one fails.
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
      // Binding happens only after the null check, so the nested bind never receives null. If a
      // later lookup fails, this nested binding is dropped along with the other locals.
      GenericEmptyButtonContainerBinding binding_errorContainer = GenericEmptyButtonContainerBinding.bind(errorContainer);

      id = R.id.locationsLayout;
      ConstraintLayout locationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationsLayout == null) {
        break missingId;
      }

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

      id = R.id.recentLocationsLayout;
      FrameLayout recentLocationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerCard;
      MaterialCardView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new FragmentSearchCourseByLocationBinding((FrameLayout) rootView, clearText, emptyText,
          binding_errorContainer, locationsLayout, nestedScrollView, progressIndicator,
          recentLocationsLayout, recyclerCard, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing list
    // gives a message ending in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
