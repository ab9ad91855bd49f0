/*
 * Binds the simple_input_button layout: a LinearLayout root with a counter value, label and
 * divider, a counter container, a value container, and two frame layouts named less and plus. bind
 * resolves all seven children one after another, reassigning id before each lookup. It stops at
 * the first view not found, so the thrown message names that view. Both inflate overloads route
 * through bind, so a returned binding never holds a null child.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class SimpleInputButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout counterContainer;

  /**
   * Typed as a plain View, so the lookup accepts any view class found under this id.
   */
  @NonNull
  public final View counterDivider;

  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final FrameLayout less;

  @NonNull
  public final FrameLayout plus;

  @NonNull
  public final FrameLayout valueContainer;

  public SimpleInputButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull LinearLayout counterContainer, @NonNull View counterDivider,
      @NonNull TextView counterLabel, @NonNull FrameLayout less, @NonNull FrameLayout plus,
      @NonNull FrameLayout valueContainer) {
    this.rootView = rootView;
    this.counter = counter;
    this.counterContainer = counterContainer;
    this.counterDivider = counterDivider;
    this.counterLabel = counterLabel;
    this.less = less;
    this.plus = plus;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleInputButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleInputButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.simple_input_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleInputButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.counter;
      // Lookup order is counter, counterContainer, counterDivider, counterLabel, less, plus,
      // valueContainer; if counter and counterContainer exist but counterDivider does not, the
      // exception names counterDivider and the last four are never searched.
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counterContainer;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.counterDivider;
      View counterDivider = ViewBindings.findChildViewById(rootView, id);
      if (counterDivider == null) {
        break missingId;
      }

      id = R.id.counterLabel;
      TextView counterLabel = ViewBindings.findChildViewById(rootView, id);
      if (counterLabel == null) {
        break missingId;
      }

      id = R.id.less;
      FrameLayout less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.plus;
      FrameLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      FrameLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException; all seven
      // children are already known to be non-null at this point.
      return new SimpleInputButtonBinding((LinearLayout) rootView, counter, counterContainer,
          counterDivider, counterLabel, less, plus, valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
