/*
 * Binds the challenge date-editing layout, a ScrollView holding a calendar view and a cell view
 * for the start date and another pair for the end date. Either inflate method builds the layout
 * and hands its root to bind. bind finds the four children by id and constructs the binding, or
 * throws naming the first id it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.calendar.H19CalendarView;

public final class FragmentCreateChallengeEditDateParamBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final H19CalendarView endDateCalendarView;

  @NonNull
  public final H19CellView endDateCellView;

  @NonNull
  public final H19CalendarView startDateCalendarView;

  @NonNull
  public final H19CellView startDateCellView;

  /**
   * Stores the views as given without checking them; only bind verifies that they exist.
   */
  public FragmentCreateChallengeEditDateParamBinding(@NonNull ScrollView rootView,
      @NonNull H19CalendarView endDateCalendarView, @NonNull H19CellView endDateCellView,
      @NonNull H19CalendarView startDateCalendarView, @NonNull H19CellView startDateCellView) {
    this.rootView = rootView;
    this.endDateCalendarView = endDateCalendarView;
    this.endDateCellView = endDateCellView;
    this.startDateCalendarView = startDateCalendarView;
    this.startDateCellView = startDateCellView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeEditDateParamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChallengeEditDateParamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for that parent
    // type, and leaves the attach decision to the check below.
    View root = inflater.inflate(R.layout.fragment_create_challenge_edit_date_param, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChallengeEditDateParamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The end-date views are looked up before the start-date ones, so if both pairs are missing
    // the error names endDateCalendarView.
    missingId: {
      id = R.id.endDateCalendarView;
      H19CalendarView endDateCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (endDateCalendarView == null) {
        break missingId;
      }

      id = R.id.endDateCellView;
      H19CellView endDateCellView = ViewBindings.findChildViewById(rootView, id);
      if (endDateCellView == null) {
        break missingId;
      }

      id = R.id.startDateCalendarView;
      H19CalendarView startDateCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (startDateCalendarView == null) {
        break missingId;
      }

      id = R.id.startDateCellView;
      H19CellView startDateCellView = ViewBindings.findChildViewById(rootView, id);
      if (startDateCellView == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException at this cast.
      return new FragmentCreateChallengeEditDateParamBinding((ScrollView) rootView,
          endDateCalendarView, endDateCellView, startDateCalendarView, startDateCellView);
    }
    // Reached only by a break, so id holds the last id assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
