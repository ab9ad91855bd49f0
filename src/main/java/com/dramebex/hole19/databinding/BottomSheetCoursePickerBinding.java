/*
 * Binds the bottom_sheet_course_picker layout, a LinearLayout root holding a single RecyclerView
 * for courses. bind looks up that one ID and either returns a binding or throws naming
 * courses_list.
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

public final class BottomSheetCoursePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView coursesList;

  public BottomSheetCoursePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coursesList) {
    this.rootView = rootView;
    this.coursesList = coursesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoursePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoursePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned; if attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_course_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoursePickerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only ID the break can leave in id is courses_list.
    missingId: {
      id = R.id.courses_list;
      RecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetCoursePickerBinding((LinearLayout) rootView, coursesList);
    }
    // getResourceName gives the full resource name of that ID for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
