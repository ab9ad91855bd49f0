/*
 * Binds the activity_save_tracked_shot layout, whose FrameLayout root holds one
 * TrackedShotInputView. The inflate overloads load the layout and pass its root to bind, which
 * checks for that child and either returns a binding or throws with its id name.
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

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotInputView;

public final class ActivitySaveTrackedShotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields rather
   * than finding a separate child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TrackedShotInputView shotInputView;

  public ActivitySaveTrackedShotBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TrackedShotInputView shotInputView) {
    this.rootView = rootView;
    this.container = container;
    this.shotInputView = shotInputView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveTrackedShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveTrackedShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_tracked_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveTrackedShotBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    FrameLayout container = (FrameLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before shotInputView is searched for.
    int id;
    missingId: {
      id = R.id.shotInputView;
      TrackedShotInputView shotInputView = ViewBindings.findChildViewById(rootView, id);
      if (shotInputView == null) {
        break missingId;
      }

      // The root is cast again here although container already holds it as a FrameLayout; the
      // first two constructor arguments are the same object.
      return new ActivitySaveTrackedShotBinding((FrameLayout) rootView, container, shotInputView);
    }
    // Reached only when shotInputView is absent, the single id checked, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
