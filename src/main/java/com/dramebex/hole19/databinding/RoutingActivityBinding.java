/*
 * Binds routing_activity, whose FrameLayout root holds a single required ProgressBar. inflate
 * creates the tree and bind finds the bar by id, throwing a NullPointerException that names the id
 * if the bar is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class RoutingActivityBinding implements ViewBinding {
  /**
   * bind casts the received root to FrameLayout, so the layout must have that root type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public RoutingActivityBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens explicitly on the next lines,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.routing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // diverts to the error path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new RoutingActivityBinding((FrameLayout) rootView, progressBar);
    }
    // Only one lookup exists, so a failure here always names R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
