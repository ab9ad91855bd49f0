/*
 * Wraps the views of the view_follow_button layout in one object, so callers reach its two buttons
 * and two progress indicators through typed fields. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class ViewFollowButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final H19SmallButton followButton;

  @NonNull
  public final CircularProgressIndicator followLoadingBar;

  @NonNull
  public final H19SmallButton requestedButton;

  @NonNull
  public final CircularProgressIndicator requestedLoadingBar;

  public ViewFollowButtonBinding(@NonNull FrameLayout rootView, @NonNull H19SmallButton followButton,
      @NonNull CircularProgressIndicator followLoadingBar,
      @NonNull H19SmallButton requestedButton,
      @NonNull CircularProgressIndicator requestedLoadingBar) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followLoadingBar = followLoadingBar;
    this.requestedButton = requestedButton;
    this.requestedLoadingBar = requestedLoadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by addView below,
    // which dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return and leaves id on the view
    // that was not found. For example, if followButton exists but followLoadingBar does not, the
    // message names followLoadingBar's resource.
    missingId: {
      id = R.id.followButton;
      H19SmallButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followLoadingBar;
      CircularProgressIndicator followLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (followLoadingBar == null) {
        break missingId;
      }

      id = R.id.requestedButton;
      H19SmallButton requestedButton = ViewBindings.findChildViewById(rootView, id);
      if (requestedButton == null) {
        break missingId;
      }

      id = R.id.requestedLoadingBar;
      CircularProgressIndicator requestedLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (requestedLoadingBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ViewFollowButtonBinding((FrameLayout) rootView, followButton, followLoadingBar,
          requestedButton, requestedLoadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
