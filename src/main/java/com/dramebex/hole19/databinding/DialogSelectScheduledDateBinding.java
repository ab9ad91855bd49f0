/*
 * Binds the scheduled-date dialog: a ConstraintLayout root holding a calendar, a time picker in a
 * card with an overlay view, several text labels, two separators, and clear, save and close
 * controls. inflate loads dialog_select_scheduled_date and passes its root to bind. bind checks
 * all fourteen child IDs in a fixed order and then fills every field at once through the
 * constructor. Nothing here sets text, visibility or listeners; callers do that through the public
 * fields.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.widgets.calendar.H19CalendarView;

public final class DialogSelectScheduledDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final H19CalendarView calendar;

  @NonNull
  public final TextView clearButton;

  /**
   * This is a ConstraintLayout Group, which applies its visibility to every view it references, so
   * toggling it can show or hide more than one view at once.
   */
  @NonNull
  public final Group clearButtonGroup;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView courseTimezoneText;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * timePickerOverlay and verticalSeparator.
   */
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView selectedTime;

  /**
   * This is the framework TimePicker widget. It sits apart from timePickerCard, which bind finds
   * by its own ID.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final MaterialCardView timePickerCard;

  @NonNull
  public final View timePickerOverlay;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalSeparator;

  /**
   * Stores each of the fifteen arguments unchanged, with no checks of its own, so a holder built
   * directly here skips the lookups that bind performs.
   */
  public DialogSelectScheduledDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19CalendarView calendar, @NonNull TextView clearButton,
      @NonNull Group clearButtonGroup, @NonNull ImageView closeIcon,
      @NonNull TextView courseTimezoneText, @NonNull View horizontalSeparator,
      @NonNull TextView saveButton, @NonNull TextView selectedTime, @NonNull TimePicker timePicker,
      @NonNull MaterialCardView timePickerCard, @NonNull View timePickerOverlay,
      @NonNull TextView timeText, @NonNull TextView title, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.clearButton = clearButton;
    this.clearButtonGroup = clearButtonGroup;
    this.closeIcon = closeIcon;
    this.courseTimezoneText = courseTimezoneText;
    this.horizontalSeparator = horizontalSeparator;
    this.saveButton = saveButton;
    this.selectedTime = selectedTime;
    this.timePicker = timePicker;
    this.timePickerCard = timePickerCard;
    this.timePickerOverlay = timePickerOverlay;
    this.timeText = timeText;
    this.title = title;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectScheduledDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectScheduledDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; bind always receives this layout's own root,
    // because attaching happens afterward.
    View root = inflater.inflate(R.layout.dialog_select_scheduled_date, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectScheduledDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.calendar;
      H19CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clearButtonGroup;
      // The Group is found by ID like any other child, so it must be present in the layout even
      // though it is a helper rather than a visible widget.
      Group clearButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonGroup == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.courseTimezoneText;
      TextView courseTimezoneText = ViewBindings.findChildViewById(rootView, id);
      if (courseTimezoneText == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectedTime;
      TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTime == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.timePickerCard;
      MaterialCardView timePickerCard = ViewBindings.findChildViewById(rootView, id);
      if (timePickerCard == null) {
        break missingId;
      }

      id = R.id.timePickerOverlay;
      View timePickerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (timePickerOverlay == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. With six TextView and three View
      // arguments, swapping two of the same type would still compile, so a wrong order would only
      // show when the wrong view is used.
      return new DialogSelectScheduledDateBinding((ConstraintLayout) rootView, calendar, clearButton,
          clearButtonGroup, closeIcon, courseTimezoneText, horizontalSeparator, saveButton,
          selectedTime, timePicker, timePickerCard, timePickerOverlay, timeText, title,
          verticalSeparator);
    }
    // Reached only through a break. Checks run in the listed order, so if both timePicker and
    // title are absent, only timePicker is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
