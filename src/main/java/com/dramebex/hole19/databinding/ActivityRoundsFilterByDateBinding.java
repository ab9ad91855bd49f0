/*
 * Builds the activity_rounds_filter_by_date layout and holds its views: a ConstraintLayout root,
 * an apply button, an H19CalendarView, start, end and separator text views, a remove button inside
 * a selected-date LinearLayout, and a toolbar. inflate creates the layout and hands its root to
 * bind, or callers bind an existing root. bind finds nine views by id in field order and throws a
 * NullPointerException naming the first one absent. Each view is cast to its field type, so a
 * matching id with the wrong class fails with ClassCastException instead.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.calendar.H19CalendarView;

public final class ActivityRoundsFilterByDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView robotoTextView13;

  @NonNull
  public final H19LargeButton roundsFilterApplyButton;

  @NonNull
  public final H19CalendarView roundsFilterCalendarView;

  @NonNull
  public final TextView roundsFilterEndDateText;

  @NonNull
  public final ImageButton roundsFilterRemoveDateButton;

  @NonNull
  public final LinearLayout roundsFilterSelectedDateLayout;

  @NonNull
  public final TextView roundsFilterSeparator;

  @NonNull
  public final TextView roundsFilterStartDateText;

  /**
   * Bound from R.id.toolbar_layout, not from an id spelled like the field.
   */
  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Stores references by position with no checks. Five parameters are TextView, so passing
   * roundsFilterStartDateText and roundsFilterEndDateText in swapped order compiles and binds them
   * the wrong way round.
   */
  public ActivityRoundsFilterByDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView robotoTextView13, @NonNull H19LargeButton roundsFilterApplyButton,
      @NonNull H19CalendarView roundsFilterCalendarView,
      @NonNull TextView roundsFilterEndDateText,
      @NonNull ImageButton roundsFilterRemoveDateButton,
      @NonNull LinearLayout roundsFilterSelectedDateLayout,
      @NonNull TextView roundsFilterSeparator, @NonNull TextView roundsFilterStartDateText,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.robotoTextView13 = robotoTextView13;
    this.roundsFilterApplyButton = roundsFilterApplyButton;
    this.roundsFilterCalendarView = roundsFilterCalendarView;
    this.roundsFilterEndDateText = roundsFilterEndDateText;
    this.roundsFilterRemoveDateButton = roundsFilterRemoveDateButton;
    this.roundsFilterSelectedDateLayout = roundsFilterSelectedDateLayout;
    this.roundsFilterSeparator = roundsFilterSeparator;
    this.roundsFilterStartDateText = roundsFilterStartDateText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoundsFilterByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundsFilterByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout root. The parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_rounds_filter_by_date, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoundsFilterByDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.robotoTextView13;
      TextView robotoTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView13 == null) {
        break missingId;
      }

      id = R.id.roundsFilterApplyButton;
      // The result is cast to H19LargeButton on assignment, so an ordinary button with this id
      // throws ClassCastException.
      H19LargeButton roundsFilterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (roundsFilterApplyButton == null) {
        break missingId;
      }

      id = R.id.roundsFilterCalendarView;
      // The calendar is resolved third. If it is missing, the later date texts, remove button,
      // layout, separator and toolbar are not looked up at all.
      H19CalendarView roundsFilterCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (roundsFilterCalendarView == null) {
        break missingId;
      }

      id = R.id.roundsFilterEndDateText;
      TextView roundsFilterEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (roundsFilterEndDateText == null) {
        break missingId;
      }

      id = R.id.roundsFilterRemoveDateButton;
      ImageButton roundsFilterRemoveDateButton = ViewBindings.findChildViewById(rootView, id);
      if (roundsFilterRemoveDateButton == null) {
        break missingId;
      }

      id = R.id.roundsFilterSelectedDateLayout;
      LinearLayout roundsFilterSelectedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundsFilterSelectedDateLayout == null) {
        break missingId;
      }

      id = R.id.roundsFilterSeparator;
      TextView roundsFilterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (roundsFilterSeparator == null) {
        break missingId;
      }

      id = R.id.roundsFilterStartDateText;
      TextView roundsFilterStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (roundsFilterStartDateText == null) {
        break missingId;
      }

      // The toolbar id uses underscores, unlike the field name.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityRoundsFilterByDateBinding((ConstraintLayout) rootView, robotoTextView13,
          roundsFilterApplyButton, roundsFilterCalendarView, roundsFilterEndDateText,
          roundsFilterRemoveDateButton, roundsFilterSelectedDateLayout, roundsFilterSeparator,
          roundsFilterStartDateText, toolbarLayout);
    }
    // If the first four lookups succeed and roundsFilterRemoveDateButton is absent, id still holds
    // R.id.roundsFilterRemoveDateButton, and the message reads "Missing required view with ID: "
    // followed by package:id/roundsFilterRemoveDateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
