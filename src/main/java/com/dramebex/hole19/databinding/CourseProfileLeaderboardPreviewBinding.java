/*
 * Binds the course_profile_leaderboard_preview layout, a RelativeLayout at the top, to five typed
 * child views plus the root. The inflate methods create the tree and delegate to bind, which
 * resolves the children by id in field order. bind throws as soon as one is absent, naming it in
 * the message.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class CourseProfileLeaderboardPreviewBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot; unlike the other fields it is obtained by casting, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyLeaderboardPlaceholder;

  @NonNull
  public final RecyclerView leaderboardPreviewPlayerContainer;

  @NonNull
  public final TextView leaderboardPreviewTitle;

  @NonNull
  public final LinearLayout leaderboardViewAllContainer;

  @NonNull
  public final H19SmallButton viewAllLeaderboard;

  /**
   * Assigns the views unchecked; bind is the path that guarantees they are all present.
   */
  public CourseProfileLeaderboardPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyLeaderboardPlaceholder,
      @NonNull RecyclerView leaderboardPreviewPlayerContainer,
      @NonNull TextView leaderboardPreviewTitle,
      @NonNull LinearLayout leaderboardViewAllContainer,
      @NonNull H19SmallButton viewAllLeaderboard) {
    this.rootView = rootView;
    this.emptyLeaderboardPlaceholder = emptyLeaderboardPlaceholder;
    this.leaderboardPreviewPlayerContainer = leaderboardPreviewPlayerContainer;
    this.leaderboardPreviewTitle = leaderboardPreviewTitle;
    this.leaderboardViewAllContainer = leaderboardViewAllContainer;
    this.viewAllLeaderboard = viewAllLeaderboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProfileLeaderboardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProfileLeaderboardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.course_profile_leaderboard_preview, parent, false);
    // Here parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseProfileLeaderboardPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.emptyLeaderboardPlaceholder;
      // A null result means no descendant of the top view has this id; the result is cast to the
      // declared type here.
      TextView emptyLeaderboardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyLeaderboardPlaceholder == null) {
        break missingId;
      }

      id = R.id.leaderboardPreviewPlayerContainer;
      RecyclerView leaderboardPreviewPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPreviewPlayerContainer == null) {
        break missingId;
      }

      id = R.id.leaderboardPreviewTitle;
      TextView leaderboardPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPreviewTitle == null) {
        break missingId;
      }

      id = R.id.leaderboardViewAllContainer;
      LinearLayout leaderboardViewAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardViewAllContainer == null) {
        break missingId;
      }

      id = R.id.viewAllLeaderboard;
      H19SmallButton viewAllLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLeaderboard == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed and throws
      // ClassCastException if the top view is another type.
      return new CourseProfileLeaderboardPreviewBinding((RelativeLayout) rootView,
          emptyLeaderboardPlaceholder, leaderboardPreviewPlayerContainer, leaderboardPreviewTitle,
          leaderboardViewAllContainer, viewAllLeaderboard);
    }
    // Reached only after a break; converts the numeric id into its resource name, for example one
    // ending in id/viewAllLeaderboard.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails binding outright instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
