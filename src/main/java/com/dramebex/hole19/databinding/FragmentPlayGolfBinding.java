/*
 * Binds the play-golf screen's layout to typed fields. Either inflate call inflates
 * R.layout.fragment_play_golf and hands the new root to bind. bind finds each of fifteen required
 * child views by id and passes them, with the root cast to CoordinatorLayout, to the constructor.
 * The object only holds final references, so callers read views straight from its fields. A layout
 * lacking any listed id never yields a binding: bind stops at the first missing one and throws
 * with its resource name. The error area is kept as a nested binding rather than as a single view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19SearchView;

public final class FragmentPlayGolfBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts the root it is given to CoordinatorLayout, so the
   * layout's outermost element must be that class or binding fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Not a view but the binding built from the view found under R.id.containerError, so that area's
   * widgets are reached through this object.
   */
  @NonNull
  public final LayoutRetryableErrorBinding containerError;

  @NonNull
  public final TextView goToSettings;

  @NonNull
  public final ExtendedFloatingActionButton playGolfMapFab;

  @NonNull
  public final RecyclerView playGolfRecyclerView;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final H19SearchView searchCourseView;

  @NonNull
  public final MaterialCardView settingsCardView;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final AppCompatImageView subscriptionAppImage;

  @NonNull
  public final AppCompatImageView subscriptionArrow;

  @NonNull
  public final MaterialCardView subscriptionCardView;

  @NonNull
  public final TextView subscriptionText;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each argument as is, with no lookup or check. bind is the path that takes every view
   * from one inflated layout, so direct callers must supply matching views themselves.
   */
  public FragmentPlayGolfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutRetryableErrorBinding containerError, @NonNull TextView goToSettings,
      @NonNull ExtendedFloatingActionButton playGolfMapFab, @NonNull RecyclerView playGolfRecyclerView,
      @NonNull CircularProgressIndicator progressLoader, @NonNull H19SearchView searchCourseView,
      @NonNull MaterialCardView settingsCardView, @NonNull TextView settingsText,
      @NonNull TextView settingsTitle, @NonNull AppCompatImageView subscriptionAppImage,
      @NonNull AppCompatImageView subscriptionArrow, @NonNull MaterialCardView subscriptionCardView,
      @NonNull TextView subscriptionText, @NonNull TextView subscriptionTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.goToSettings = goToSettings;
    this.playGolfMapFab = playGolfMapFab;
    this.playGolfRecyclerView = playGolfRecyclerView;
    this.progressLoader = progressLoader;
    this.searchCourseView = searchCourseView;
    this.settingsCardView = settingsCardView;
    this.settingsText = settingsText;
    this.settingsTitle = settingsTitle;
    this.subscriptionAppImage = subscriptionAppImage;
    this.subscriptionArrow = subscriptionArrow;
    this.subscriptionCardView = subscriptionCardView;
    this.subscriptionText = subscriptionText;
    this.subscriptionTitle = subscriptionTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater drops the root element's layout_ attributes, so whichever
   * container later adds getRoot decides its LayoutParams.
   */
  @NonNull
  public static FragmentPlayGolfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayGolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root rather than the parent. A
    // non-null parent still lets the root's layout_ attributes become LayoutParams. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_play_golf, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayGolfBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, and only when
    // every lookup succeeds is the return inside reached. Lookups run in the order written, which
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.containerError;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding type here, before the remaining lookups run.
      LayoutRetryableErrorBinding binding_containerError = LayoutRetryableErrorBinding.bind(containerError);

      id = R.id.goToSettings;
      TextView goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.playGolfMapFab;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // carrying this id fails with ClassCastException rather than the missing-view error.
      ExtendedFloatingActionButton playGolfMapFab = ViewBindings.findChildViewById(rootView, id);
      if (playGolfMapFab == null) {
        break missingId;
      }

      id = R.id.playGolfRecyclerView;
      RecyclerView playGolfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playGolfRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.searchCourseView;
      H19SearchView searchCourseView = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseView == null) {
        break missingId;
      }

      id = R.id.settingsCardView;
      MaterialCardView settingsCardView = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardView == null) {
        break missingId;
      }

      id = R.id.settingsText;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionAppImage;
      AppCompatImageView subscriptionAppImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAppImage == null) {
        break missingId;
      }

      id = R.id.subscriptionArrow;
      AppCompatImageView subscriptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionArrow == null) {
        break missingId;
      }

      id = R.id.subscriptionCardView;
      MaterialCardView subscriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardView == null) {
        break missingId;
      }

      id = R.id.subscriptionText;
      TextView subscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, matching the constructor's @NonNull
      // parameters.
      return new FragmentPlayGolfBinding((CoordinatorLayout) rootView, binding_containerError,
          goToSettings, playGolfMapFab, playGolfRecyclerView, progressLoader, searchCourseView,
          settingsCardView, settingsText, settingsTitle, subscriptionAppImage, subscriptionArrow,
          subscriptionCardView, subscriptionText, subscriptionTitle, swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing goToSettings view is
    // reported by a name ending in :id/goToSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
