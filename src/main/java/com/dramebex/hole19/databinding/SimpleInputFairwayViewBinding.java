/*
 * Binds the simple_input_fairway_view layout: a LinearLayout root holding a radio group, four
 * AppCompat radio buttons for hit, miss left, miss right and miss short, and one text view. bind
 * checks the four buttons first, then the group, then the text view. It stops at the first view
 * not found and throws a NullPointerException with its resource name. inflate always ends in bind,
 * so a returned binding has every field set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class SimpleInputFairwayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each button field is resolved on its own by id among the root's descendants; a view found
   * under one of these ids that is not an AppCompatRadioButton throws a ClassCastException at
   * assignment.
   */
  @NonNull
  public final AppCompatRadioButton fairwayHit;

  @NonNull
  public final AppCompatRadioButton fairwayMissLeft;

  @NonNull
  public final AppCompatRadioButton fairwayMissRight;

  @NonNull
  public final AppCompatRadioButton fairwayMissShort;

  @NonNull
  public final RadioGroup radioGroupFairways;

  @NonNull
  public final TextView robotoTextView;

  public SimpleInputFairwayViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton fairwayHit, @NonNull AppCompatRadioButton fairwayMissLeft,
      @NonNull AppCompatRadioButton fairwayMissRight, @NonNull AppCompatRadioButton fairwayMissShort,
      @NonNull RadioGroup radioGroupFairways, @NonNull TextView robotoTextView) {
    this.rootView = rootView;
    this.fairwayHit = fairwayHit;
    this.fairwayMissLeft = fairwayMissLeft;
    this.fairwayMissRight = fairwayMissRight;
    this.fairwayMissShort = fairwayMissShort;
    this.radioGroupFairways = radioGroupFairways;
    this.robotoTextView = robotoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleInputFairwayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleInputFairwayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets a null parent work when attachToParent is
    // false, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.simple_input_fairway_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleInputFairwayViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The buttons are searched before radioGroupFairways, so if both a button and the group were
      // absent the message would name the button.
      id = R.id.fairwayHit;
      AppCompatRadioButton fairwayHit = ViewBindings.findChildViewById(rootView, id);
      if (fairwayHit == null) {
        break missingId;
      }

      id = R.id.fairwayMissLeft;
      AppCompatRadioButton fairwayMissLeft = ViewBindings.findChildViewById(rootView, id);
      if (fairwayMissLeft == null) {
        break missingId;
      }

      id = R.id.fairwayMissRight;
      AppCompatRadioButton fairwayMissRight = ViewBindings.findChildViewById(rootView, id);
      if (fairwayMissRight == null) {
        break missingId;
      }

      id = R.id.fairwayMissShort;
      AppCompatRadioButton fairwayMissShort = ViewBindings.findChildViewById(rootView, id);
      if (fairwayMissShort == null) {
        break missingId;
      }

      id = R.id.radioGroupFairways;
      RadioGroup radioGroupFairways = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFairways == null) {
        break missingId;
      }

      id = R.id.robotoTextView;
      TextView robotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView == null) {
        break missingId;
      }

      return new SimpleInputFairwayViewBinding((LinearLayout) rootView, fairwayHit, fairwayMissLeft,
          fairwayMissRight, fairwayMissShort, radioGroupFairways, robotoTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
