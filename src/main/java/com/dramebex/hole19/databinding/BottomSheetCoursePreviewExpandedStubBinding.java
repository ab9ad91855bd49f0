/*
 * Binds the bottom_sheet_course_preview_expanded_stub layout, a LinearLayout root with a
 * tee-selection cell view and a select-tee text view. The layout can be inflated here, or a root
 * inflated by other means can be passed straight to bind, which requires both child IDs and fails
 * on the first absent one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import hole19.ui.widgets.H19CellView;

public final class BottomSheetCoursePreviewExpandedStubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19CellView playerSelectTeeCell;

  @NonNull
  public final TextView selectTeeText;

  public BottomSheetCoursePreviewExpandedStubBinding(@NonNull LinearLayout rootView,
      @NonNull H19CellView playerSelectTeeCell, @NonNull TextView selectTeeText) {
    this.rootView = rootView;
    this.playerSelectTeeCell = playerSelectTeeCell;
    this.selectTeeText = selectTeeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoursePreviewExpandedStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoursePreviewExpandedStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters at this point; attaching waits for the check below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_course_preview_expanded_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoursePreviewExpandedStubBinding bind(@NonNull View rootView) {
    int id;
    // playerSelectTeeCell is searched before selectTeeText, and id is set before each search, so
    // the message after a break names the first one that was missing.
    missingId: {
      id = R.id.playerSelectTeeCell;
      H19CellView playerSelectTeeCell = ViewBindings.findChildViewById(rootView, id);
      if (playerSelectTeeCell == null) {
        break missingId;
      }

      id = R.id.selectTeeText;
      TextView selectTeeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTeeText == null) {
        break missingId;
      }

      // Both children are non-null here; the cast to LinearLayout fails for any other root type.
      return new BottomSheetCoursePreviewExpandedStubBinding((LinearLayout) rootView,
          playerSelectTeeCell, selectTeeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
