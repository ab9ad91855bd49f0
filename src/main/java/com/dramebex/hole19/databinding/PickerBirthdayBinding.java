/*
 * Binds the picker_birthday layout: a LinearLayout root with day, month and year number pickers
 * and cancel and save buttons. bind searches the five IDs in the order cancel, day, month, save,
 * year, and returns a binding only if all are present; otherwise it throws NullPointerException
 * naming the first one missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class PickerBirthdayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final Button save;

  @NonNull
  public final NumberPicker year;

  public PickerBirthdayBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull NumberPicker day, @NonNull NumberPicker month, @NonNull Button save,
      @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.day = day;
    this.month = month;
    this.save = save;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root; attaching is left to the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so with day present but month absent, the break leaves id
    // on month and save and year are not searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All five views were found; the cast to LinearLayout throws for any other root type.
      return new PickerBirthdayBinding((LinearLayout) rootView, cancel, day, month, save, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the missing ID rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
