/*
 * Holds direct references to the views of the view_filters layout so callers can reach each filter
 * button, the lock image and the text without repeated lookups. Callers either inflate the layout
 * through an inflate method, which always ends in bind, or pass an already inflated root to bind.
 * bind finds every child by ID in a fixed order. If all are present it builds the binding through
 * the constructor; otherwise it throws, naming the first ID it could not find. After that the
 * instance only hands out the stored views, and getRoot returns the FrameLayout root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

/**
 * The four filter kinds each have two required buttons here, a plain one and a Selected one, and
 * no field is null once bind returns.
 */
public final class ViewFiltersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button filterAllCoursesButton;

  @NonNull
  public final Button filterAllCoursesSelectedButton;

  @NonNull
  public final Button filterAllTimeButton;

  @NonNull
  public final Button filterAllTimeSelectedButton;

  @NonNull
  public final Button filterGameModesButton;

  @NonNull
  public final Button filterGameModesSelectedButton;

  @NonNull
  public final LinearLayout filterGroup;

  @NonNull
  public final ImageView filterLockImage;

  @NonNull
  public final Button filterSeasonButton;

  @NonNull
  public final Button filterSeasonSelectedButton;

  @NonNull
  public final TextView filterText;

  /**
   * Stores the views as given without checking them. bind is the path that makes sure each one was
   * found, so a direct call leaves the non-null promise to the caller.
   */
  public ViewFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull Button filterAllCoursesButton, @NonNull Button filterAllCoursesSelectedButton,
      @NonNull Button filterAllTimeButton, @NonNull Button filterAllTimeSelectedButton,
      @NonNull Button filterGameModesButton, @NonNull Button filterGameModesSelectedButton,
      @NonNull LinearLayout filterGroup, @NonNull ImageView filterLockImage,
      @NonNull Button filterSeasonButton, @NonNull Button filterSeasonSelectedButton,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterAllCoursesButton = filterAllCoursesButton;
    this.filterAllCoursesSelectedButton = filterAllCoursesSelectedButton;
    this.filterAllTimeButton = filterAllTimeButton;
    this.filterAllTimeSelectedButton = filterAllTimeSelectedButton;
    this.filterGameModesButton = filterGameModesButton;
    this.filterGameModesSelectedButton = filterGameModesSelectedButton;
    this.filterGroup = filterGroup;
    this.filterLockImage = filterLockImage;
    this.filterSeasonButton = filterSeasonButton;
    this.filterSeasonSelectedButton = filterSeasonSelectedButton;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML are not applied and nothing
   * is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent. bind needs that root, and the parent here only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.view_filters, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of view_filters; a root of another class ends in a
   * ClassCastException at the constructor call even when every child is found.
   */
  @NonNull
  public static ViewFiltersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      // Example: if filter_all_courses_button and filter_all_courses_selected_button are found but
      // filter_all_time_button is not, id holds R.id.filter_all_time_button when the break runs,
      // and no later ID is checked.
      id = R.id.filter_all_courses_button;
      Button filterAllCoursesButton = ViewBindings.findChildViewById(rootView, id);
      if (filterAllCoursesButton == null) {
        break missingId;
      }

      id = R.id.filter_all_courses_selected_button;
      Button filterAllCoursesSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (filterAllCoursesSelectedButton == null) {
        break missingId;
      }

      id = R.id.filter_all_time_button;
      Button filterAllTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (filterAllTimeButton == null) {
        break missingId;
      }

      id = R.id.filter_all_time_selected_button;
      Button filterAllTimeSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (filterAllTimeSelectedButton == null) {
        break missingId;
      }

      id = R.id.filter_game_modes_button;
      Button filterGameModesButton = ViewBindings.findChildViewById(rootView, id);
      if (filterGameModesButton == null) {
        break missingId;
      }

      id = R.id.filter_game_modes_selected_button;
      Button filterGameModesSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (filterGameModesSelectedButton == null) {
        break missingId;
      }

      id = R.id.filter_group;
      LinearLayout filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_lock_image;
      ImageView filterLockImage = ViewBindings.findChildViewById(rootView, id);
      if (filterLockImage == null) {
        break missingId;
      }

      id = R.id.filter_season_button;
      Button filterSeasonButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSeasonButton == null) {
        break missingId;
      }

      id = R.id.filter_season_selected_button;
      Button filterSeasonSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSeasonSelectedButton == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new ViewFiltersBinding((FrameLayout) rootView, filterAllCoursesButton,
          filterAllCoursesSelectedButton, filterAllTimeButton, filterAllTimeSelectedButton,
          filterGameModesButton, filterGameModesSelectedButton, filterGroup, filterLockImage,
          filterSeasonButton, filterSeasonSelectedButton, filterText);
    }
    // The label missingId and this local can share a name because labels live in their own
    // namespace. getResourceName turns the saved int back into the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a plain NullPointerException rather than a dedicated type, so
    // code that handles layout errors must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
