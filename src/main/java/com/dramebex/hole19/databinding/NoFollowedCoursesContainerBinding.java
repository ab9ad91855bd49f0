/*
 * Binds the no_followed_courses_container layout, whose LinearLayout root doubles as the
 * emptyListContainer field, with two TextViews found by id. Both inflate overloads feed bind. bind
 * casts the root, then looks up primaryMessage and secondaryMessage and throws
 * NullPointerException with the resource name of the first one missing.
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

/**
 * Once built by bind, rootView and emptyListContainer refer to the same LinearLayout, so a change
 * made through one field, such as visibility, shows through the other.
 */
public final class NoFollowedCoursesContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final TextView primaryMessage;

  @NonNull
  public final TextView secondaryMessage;

  public NoFollowedCoursesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyListContainer, @NonNull TextView primaryMessage,
      @NonNull TextView secondaryMessage) {
    this.rootView = rootView;
    this.emptyListContainer = emptyListContainer;
    this.primaryMessage = primaryMessage;
    this.secondaryMessage = secondaryMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFollowedCoursesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFollowedCoursesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the check below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.no_followed_courses_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFollowedCoursesContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The root cast runs before any id lookup. A root that is not a LinearLayout therefore fails
    // with ClassCastException, not with the missing-view message.
    missingId: {
      // The root view itself is the empty list container.
      LinearLayout emptyListContainer = (LinearLayout) rootView;

      // The container needs no lookup, so only the two TextViews can break out. When the error is
      // built, id holds one of their ids.
      id = R.id.primaryMessage;
      TextView primaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (primaryMessage == null) {
        break missingId;
      }

      id = R.id.secondaryMessage;
      TextView secondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessage == null) {
        break missingId;
      }

      // The root argument and emptyListContainer are the same object here.
      return new NoFollowedCoursesContainerBinding((LinearLayout) rootView, emptyListContainer,
          primaryMessage, secondaryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
