/*
 * Binds the large community course photo layout: a FrameLayout root with one ImageView descendant
 * whose id is photo. inflate builds it from R.layout.elem_community_course_photo_large. bind
 * resolves the photo or throws with that id's resource name.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ElemCommunityCoursePhotoLargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView photo;

  public ElemCommunityCoursePhotoLargeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemCommunityCoursePhotoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemCommunityCoursePhotoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent; attaching, if requested, follows.
    View root = inflater.inflate(R.layout.elem_community_course_photo_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemCommunityCoursePhotoLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so photo is the only id the error below can name.
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root, or it throws ClassCastException.
      return new ElemCommunityCoursePhotoLargeBinding((FrameLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
