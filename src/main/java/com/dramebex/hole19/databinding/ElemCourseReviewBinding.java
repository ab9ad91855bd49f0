/*
 * Binds the course review element layout: a LinearLayout root with a rating bar, description and
 * time texts, a badged user avatar, a user description container and a user name. inflate builds
 * it from R.layout.elem_course_review. bind fills the fields and fails on the first child it
 * cannot find. container is the root itself, so it and rootView always hold the same LinearLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

public final class ElemCourseReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RatingBar courseRating;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @NonNull
  public final H19UserAvatarWithBadgeView userAvatar;

  @NonNull
  public final LinearLayout userDescriptionContainer;

  @NonNull
  public final TextView userName;

  public ElemCourseReviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RatingBar courseRating, @NonNull TextView description, @NonNull TextView time,
      @NonNull H19UserAvatarWithBadgeView userAvatar,
      @NonNull LinearLayout userDescriptionContainer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.courseRating = courseRating;
    this.description = description;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userDescriptionContainer = userDescriptionContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemCourseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemCourseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elem_course_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemCourseReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root before any lookup, so it needs no missing check. A root that
      // is not a LinearLayout throws ClassCastException here before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup, so a break reports exactly the view
      // that was absent.
      id = R.id.courseRating;
      RatingBar courseRating = ViewBindings.findChildViewById(rootView, id);
      if (courseRating == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userDescriptionContainer;
      // Found by id among the root's descendants, so unlike container it can be missing.
      LinearLayout userDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as container.
      return new ElemCourseReviewBinding((LinearLayout) rootView, container, courseRating,
          description, time, userAvatar, userDescriptionContainer, userName);
    }
    // For example, if courseRating was found but description is missing, id holds R.id.description
    // and the message names that entry; the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
