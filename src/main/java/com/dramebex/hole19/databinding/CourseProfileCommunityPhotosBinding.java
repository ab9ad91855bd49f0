/*
 * Binds a community photos section layout: a FrameLayout card, a placeholder LinearLayout, a title
 * and a RecyclerView of photos, all under a LinearLayout root. The inflate overloads inflate the
 * section and hand the root to bind. bind must find all four children, or it throws
 * NullPointerException naming the first missing one. The binding only holds references; nothing
 * here chooses between showing the placeholder and the list.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class CourseProfileCommunityPhotosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout communityPhotosCard;

  @NonNull
  public final LinearLayout communityPhotosPlaceholder;

  @NonNull
  public final TextView communityPhotosTitle;

  @NonNull
  public final RecyclerView photosView;

  public CourseProfileCommunityPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout communityPhotosCard, @NonNull LinearLayout communityPhotosPlaceholder,
      @NonNull TextView communityPhotosTitle, @NonNull RecyclerView photosView) {
    this.rootView = rootView;
    this.communityPhotosCard = communityPhotosCard;
    this.communityPhotosPlaceholder = communityPhotosPlaceholder;
    this.communityPhotosTitle = communityPhotosTitle;
    this.photosView = photosView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProfileCommunityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProfileCommunityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the addView below attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_profile_community_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseProfileCommunityPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Checks run card, placeholder, title, photosView, and id is set before each lookup, so a
    // layout lacking only photosView passes the first three checks and reports photosView.
    missingId: {
      id = R.id.communityPhotosCard;
      FrameLayout communityPhotosCard = ViewBindings.findChildViewById(rootView, id);
      if (communityPhotosCard == null) {
        break missingId;
      }

      id = R.id.communityPhotosPlaceholder;
      LinearLayout communityPhotosPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (communityPhotosPlaceholder == null) {
        break missingId;
      }

      id = R.id.communityPhotosTitle;
      TextView communityPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityPhotosTitle == null) {
        break missingId;
      }

      id = R.id.photosView;
      RecyclerView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      return new CourseProfileCommunityPhotosBinding((LinearLayout) rootView, communityPhotosCard,
          communityPhotosPlaceholder, communityPhotosTitle, photosView);
    }
    // Only a break reaches here, with id set to the first view not found; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
