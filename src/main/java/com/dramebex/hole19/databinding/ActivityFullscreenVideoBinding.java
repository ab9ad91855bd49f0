/*
 * Exposes the views of the fullscreen video layout: a progress bar, a plain shutter view, a
 * SurfaceView and the AspectRatioFrameLayout holding it. inflate inflates
 * R.layout.activity_fullscreen_video and calls bind. bind looks up four children in order and
 * fails on the first one missing. videoContainer is not looked up at all; it is the root
 * FrameLayout itself, so it and rootView refer to the same object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.dramebex.hole19.R;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shutter;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Same instance as rootView: bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  public ActivityFullscreenVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull View shutter, @NonNull SurfaceView surfaceView,
      @NonNull FrameLayout videoContainer, @NonNull AspectRatioFrameLayout videoFrame) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.shutter = shutter;
    this.surfaceView = surfaceView;
    this.videoContainer = videoContainer;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shutter;
      View shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast runs before the videoFrame lookup. A root that is not a FrameLayout therefore
      // throws ClassCastException here, even when videoFrame is also missing, and no missing-ID
      // message is produced.
      FrameLayout videoContainer = (FrameLayout) rootView;

      id = R.id.videoFrame;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      return new ActivityFullscreenVideoBinding((FrameLayout) rootView, progressBar, shutter,
          surfaceView, videoContainer, videoFrame);
    }
    // id holds whichever of progressBar, shutter, surfaceView or videoFrame failed first; the
    // checks after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
