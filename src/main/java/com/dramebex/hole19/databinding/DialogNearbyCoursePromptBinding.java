/*
 * Binds a nearby-course dialog layout whose LinearLayout root holds one RecyclerView. Inflation
 * goes from the layout resource into bind. bind checks the single required child and builds the
 * binding, or throws a NullPointerException naming the missing resource id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class DialogNearbyCoursePromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root itself rather
   * than by looking up a child.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final RecyclerView nearbyCoursesView;

  public DialogNearbyCoursePromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull RecyclerView nearbyCoursesView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.nearbyCoursesView = nearbyCoursesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearbyCoursePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearbyCoursePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is attached below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_nearby_course_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearbyCoursePromptBinding bind(@NonNull View rootView) {
    // No lookup backs this field, so a root that is not a LinearLayout fails with
    // ClassCastException before the RecyclerView is searched.
    LinearLayout dialogContainer = (LinearLayout) rootView;

    int id = R.id.nearbyCoursesView;
    RecyclerView nearbyCoursesView = ViewBindings.findChildViewById(rootView, id);
    // If the RecyclerView is absent, the message carries the full resource name of
    // nearbyCoursesView, not the bare int id.
    if (nearbyCoursesView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogNearbyCoursePromptBinding((LinearLayout) rootView, dialogContainer,
        nearbyCoursesView);
  }
}
