/*
 * Attaches the view_course_preview_top_sheet layout to a given parent and exposes its two
 * H19StatsCellView children. inflate requires a non-null parent, adds the layout's content to it
 * and binds that parent. As a result, rootView is the container the caller passed rather than a
 * newly created view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.social.common.ui.H19StatsCellView;

public final class ViewCoursePreviewTopSheetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final H19StatsCellView fairwayHitStats;

  @NonNull
  public final H19StatsCellView girStats;

  public ViewCoursePreviewTopSheetBinding(@NonNull View rootView,
      @NonNull H19StatsCellView fairwayHitStats, @NonNull H19StatsCellView girStats) {
    this.rootView = rootView;
    this.fairwayHitStats = fairwayHitStats;
    this.girStats = girStats;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoursePreviewTopSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check rejects null before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_course_preview_top_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCoursePreviewTopSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If fairwayHitStats is absent, the block breaks at once and girStats is never looked up, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.fairwayHitStats;
      H19StatsCellView fairwayHitStats = ViewBindings.findChildViewById(rootView, id);
      if (fairwayHitStats == null) {
        break missingId;
      }

      id = R.id.girStats;
      H19StatsCellView girStats = ViewBindings.findChildViewById(rootView, id);
      if (girStats == null) {
        break missingId;
      }

      return new ViewCoursePreviewTopSheetBinding(rootView, fairwayHitStats, girStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
