/*
 * Holds typed references to the views of a calendar layout: a title, two arrow ImageButtons, seven
 * weekday labels, a RecyclerView grid, a show-today button and a LinearLayout. Callers can call
 * inflate, which adds the R.layout.view_calendar views straight into a given parent and then binds
 * that parent. They can also call bind on a view that already contains those views. bind looks up
 * each view by id under rootView in a fixed order and either builds the binding from all of them
 * or throws on the first one not found, so a constructed instance never holds a null view.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.buttons.H19MediumButton;

public final class ViewCalendarBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate, this is the caller's parent
   * container rather than a view created by inflation.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView calendarFridayText;

  @NonNull
  public final RecyclerView calendarGrid;

  @NonNull
  public final ImageButton calendarLeftArrow;

  @NonNull
  public final TextView calendarMondayText;

  @NonNull
  public final ImageButton calendarRightArrow;

  @NonNull
  public final TextView calendarSaturdayText;

  @NonNull
  public final H19MediumButton calendarShowTodayButton;

  @NonNull
  public final TextView calendarSundayText;

  @NonNull
  public final TextView calendarThursdayText;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final TextView calendarTuesdayText;

  @NonNull
  public final TextView calendarWedText;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Stores the views as given and does not check that they sit under rootView; bind is the path
   * that guarantees they do.
   */
  public ViewCalendarBinding(@NonNull View rootView, @NonNull TextView calendarFridayText,
      @NonNull RecyclerView calendarGrid, @NonNull ImageButton calendarLeftArrow,
      @NonNull TextView calendarMondayText, @NonNull ImageButton calendarRightArrow,
      @NonNull TextView calendarSaturdayText, @NonNull H19MediumButton calendarShowTodayButton,
      @NonNull TextView calendarSundayText, @NonNull TextView calendarThursdayText,
      @NonNull TextView calendarTitle, @NonNull TextView calendarTuesdayText,
      @NonNull TextView calendarWedText, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.calendarFridayText = calendarFridayText;
    this.calendarGrid = calendarGrid;
    this.calendarLeftArrow = calendarLeftArrow;
    this.calendarMondayText = calendarMondayText;
    this.calendarRightArrow = calendarRightArrow;
    this.calendarSaturdayText = calendarSaturdayText;
    this.calendarShowTodayButton = calendarShowTodayButton;
    this.calendarSundayText = calendarSundayText;
    this.calendarThursdayText = calendarThursdayText;
    this.calendarTitle = calendarTitle;
    this.calendarTuesdayText = calendarTuesdayText;
    this.calendarWedText = calendarWedText;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the same object as rootView, so a binding made through inflate hands back the parent
   * that was passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent at once, so no addView step follows. Calling this twice on one parent leaves two sets
    // of views, and bind then picks up whichever matching child comes first.
    inflater.inflate(R.layout.view_calendar, parent);
    // Binding the parent rather than an inflated view means the lookups cover every child of
    // parent, including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found. Only the first missing view in this order is reported, even if several
    // are absent. findChildViewById returns null when rootView is not a ViewGroup or when no
    // child, or descendant of a child, has the id.
    missingId: {
      id = R.id.calendarFridayText;
      TextView calendarFridayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarFridayText == null) {
        break missingId;
      }

      id = R.id.calendarGrid;
      RecyclerView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendarLeftArrow;
      ImageButton calendarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftArrow == null) {
        break missingId;
      }

      id = R.id.calendarMondayText;
      TextView calendarMondayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarMondayText == null) {
        break missingId;
      }

      id = R.id.calendarRightArrow;
      ImageButton calendarRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightArrow == null) {
        break missingId;
      }

      id = R.id.calendarSaturdayText;
      TextView calendarSaturdayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarSaturdayText == null) {
        break missingId;
      }

      id = R.id.calendarShowTodayButton;
      H19MediumButton calendarShowTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarShowTodayButton == null) {
        break missingId;
      }

      id = R.id.calendarSundayText;
      TextView calendarSundayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarSundayText == null) {
        break missingId;
      }

      id = R.id.calendarThursdayText;
      TextView calendarThursdayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarThursdayText == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.calendarTuesdayText;
      TextView calendarTuesdayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarTuesdayText == null) {
        break missingId;
      }

      id = R.id.calendarWedText;
      TextView calendarWedText = ViewBindings.findChildViewById(rootView, id);
      if (calendarWedText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument here is non-null.
      return new ViewCalendarBinding(rootView, calendarFridayText, calendarGrid, calendarLeftArrow,
          calendarMondayText, calendarRightArrow, calendarSaturdayText, calendarShowTodayButton,
          calendarSundayText, calendarThursdayText, calendarTitle, calendarTuesdayText,
          calendarWedText, linearLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing grid yields a message
    // ending in ":id/calendarGrid". The unchecked exception keeps the @NonNull return contract
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
