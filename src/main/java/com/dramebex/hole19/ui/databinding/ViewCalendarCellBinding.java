/*
 * Binds the seven id-bearing children of a calendar cell to final fields under a ConstraintLayout
 * root: a card, an inner LinearLayout, a text label, an H19CircleView mark, left and right
 * background views and a Guideline. inflate creates the R.layout.view_calendar_cell views,
 * optionally adds them to a parent, and hands the new root to bind. bind looks up each child by id
 * and throws on the first one missing. The Guideline is a required lookup like any visible child.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.H19CircleView;

public final class ViewCalendarCellBinding implements ViewBinding {
  /**
   * The cell's own root; the seven other fields are all found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView calendarCellCardLayout;

  @NonNull
  public final LinearLayout calendarCellLayout;

  @NonNull
  public final TextView calendarCellText;

  @NonNull
  public final H19CircleView calendarItemMark;

  @NonNull
  public final View calendarLeftBackgroundView;

  @NonNull
  public final View calendarRightBackgroundView;

  @NonNull
  public final Guideline guideline2;

  /**
   * Stores the views as given without checking them; bind supplies views it has already found
   * under the root.
   */
  public ViewCalendarCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView calendarCellCardLayout, @NonNull LinearLayout calendarCellLayout,
      @NonNull TextView calendarCellText, @NonNull H19CircleView calendarItemMark,
      @NonNull View calendarLeftBackgroundView, @NonNull View calendarRightBackgroundView,
      @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.calendarCellCardLayout = calendarCellCardLayout;
    this.calendarCellLayout = calendarCellLayout;
    this.calendarCellText = calendarCellText;
    this.calendarItemMark = calendarItemMark;
    this.calendarLeftBackgroundView = calendarLeftBackgroundView;
    this.calendarRightBackgroundView = calendarRightBackgroundView;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding it, and the add happens below only on request. A null parent therefore works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not parent, so the lookups stay inside this cell
    // even when it was attached to a parent with other children.
    return bind(root);
  }

  @NonNull
  public static ViewCalendarCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.calendarCellCardLayout;
      MaterialCardView calendarCellCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellCardLayout == null) {
        break missingId;
      }

      id = R.id.calendarCellLayout;
      LinearLayout calendarCellLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellLayout == null) {
        break missingId;
      }

      id = R.id.calendarCellText;
      TextView calendarCellText = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellText == null) {
        break missingId;
      }

      id = R.id.calendarItemMark;
      H19CircleView calendarItemMark = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemMark == null) {
        break missingId;
      }

      id = R.id.calendarLeftBackgroundView;
      View calendarLeftBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftBackgroundView == null) {
        break missingId;
      }

      id = R.id.calendarRightBackgroundView;
      View calendarRightBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightBackgroundView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A root of
      // another type therefore surfaces here as a ClassCastException rather than as a missing-view
      // error.
      return new ViewCalendarCellBinding((ConstraintLayout) rootView, calendarCellCardLayout,
          calendarCellLayout, calendarCellText, calendarItemMark, calendarLeftBackgroundView,
          calendarRightBackgroundView, guideline2);
    }
    // For a missing guideline2, the message ends in ":id/guideline2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
