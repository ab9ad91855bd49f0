/*
 * Builds the activity_on_boarding_welcome layout and holds its views: a FrameLayout root with a
 * LinearLayout and a RobotoTextView. inflate creates the layout and hands its root to bind, or
 * callers bind a root they already have. bind checks containerWelcome first and userName second,
 * and the first one absent is named in a NullPointerException.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class ActivityOnBoardingWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerWelcome;

  @NonNull
  public final RobotoTextView userName;

  public ActivityOnBoardingWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerWelcome, @NonNull RobotoTextView userName) {
    this.rootView = rootView;
    this.containerWelcome = containerWelcome;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and never the parent, and bind
    // depends on that.
    View root = inflater.inflate(R.layout.activity_on_boarding_welcome, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerWelcome;
      LinearLayout containerWelcome = ViewBindings.findChildViewById(rootView, id);
      if (containerWelcome == null) {
        break missingId;
      }

      id = R.id.userName;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // RobotoTextView throws ClassCastException instead of returning null.
      RobotoTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityOnBoardingWelcomeBinding((FrameLayout) rootView, containerWelcome,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
