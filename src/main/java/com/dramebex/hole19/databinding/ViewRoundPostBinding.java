/*
 * Binds the round post layout: a LinearLayout root plus thirteen further references. One of these
 * is the root again under a second name, and one is a nested binding for the match play details
 * section. Inflation leads into bind, which walks the ids in a fixed order and hands the nested
 * section to MatchPlayPostDetailsBinding.bind. It either returns a complete instance or throws
 * naming the first missing id. All references are final and fixed at bind time.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelLayout;
import com.dramebex.hole19.ui.rounds.list.RoundStateIcon;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class ViewRoundPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier badgesBarrier;

  @NonNull
  public final H19UserAvatarView courseAvatar;

  @NonNull
  public final TextView courseName;

  /**
   * A binding object, not a view; callers reach the section's own views through it.
   */
  @NonNull
  public final MatchPlayPostDetailsBinding matchPlayPostDetails;

  @NonNull
  public final TextView matchPlayResultBadge;

  @NonNull
  public final TextView numberOfHoles;

  @NonNull
  public final TextView roundDate;

  @NonNull
  public final H19RoundLabelLayout roundLabels;

  /**
   * Same object as rootView; the root view plays this role, so both fields refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout roundPostRootLayout;

  @NonNull
  public final TextView roundScore;

  @NonNull
  public final RoundStateIcon roundStateIcon;

  @NonNull
  public final TextView scoreBadge;

  @NonNull
  public final ImageView sharePostIcon;

  public ViewRoundPostBinding(@NonNull LinearLayout rootView, @NonNull Barrier badgesBarrier,
      @NonNull H19UserAvatarView courseAvatar, @NonNull TextView courseName,
      @NonNull MatchPlayPostDetailsBinding matchPlayPostDetails,
      @NonNull TextView matchPlayResultBadge, @NonNull TextView numberOfHoles,
      @NonNull TextView roundDate, @NonNull H19RoundLabelLayout roundLabels,
      @NonNull LinearLayout roundPostRootLayout, @NonNull TextView roundScore,
      @NonNull RoundStateIcon roundStateIcon, @NonNull TextView scoreBadge,
      @NonNull ImageView sharePostIcon) {
    this.rootView = rootView;
    this.badgesBarrier = badgesBarrier;
    this.courseAvatar = courseAvatar;
    this.courseName = courseName;
    this.matchPlayPostDetails = matchPlayPostDetails;
    this.matchPlayResultBadge = matchPlayResultBadge;
    this.numberOfHoles = numberOfHoles;
    this.roundDate = roundDate;
    this.roundLabels = roundLabels;
    this.roundPostRootLayout = roundPostRootLayout;
    this.roundScore = roundScore;
    this.roundStateIcon = roundStateIcon;
    this.scoreBadge = scoreBadge;
    this.sharePostIcon = sharePostIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below when attachToParent is true,
    // and doing that with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_round_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badgesBarrier;
      Barrier badgesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgesBarrier == null) {
        break missingId;
      }

      id = R.id.courseAvatar;
      H19UserAvatarView courseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseAvatar == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.matchPlayPostDetails;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View matchPlayPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayPostDetails == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. So it is executed even when a later id
      // such as roundScore turns out to be missing and the whole bind throws.
      MatchPlayPostDetailsBinding binding_matchPlayPostDetails = MatchPlayPostDetailsBinding.bind(matchPlayPostDetails);

      id = R.id.matchPlayResultBadge;
      TextView matchPlayResultBadge = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayResultBadge == null) {
        break missingId;
      }

      id = R.id.numberOfHoles;
      TextView numberOfHoles = ViewBindings.findChildViewById(rootView, id);
      if (numberOfHoles == null) {
        break missingId;
      }

      id = R.id.roundDate;
      TextView roundDate = ViewBindings.findChildViewById(rootView, id);
      if (roundDate == null) {
        break missingId;
      }

      id = R.id.roundLabels;
      H19RoundLabelLayout roundLabels = ViewBindings.findChildViewById(rootView, id);
      if (roundLabels == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, since the root is this view. id is not updated here, so
      // this entry can never be the one reported as missing.
      LinearLayout roundPostRootLayout = (LinearLayout) rootView;

      id = R.id.roundScore;
      TextView roundScore = ViewBindings.findChildViewById(rootView, id);
      if (roundScore == null) {
        break missingId;
      }

      id = R.id.roundStateIcon;
      RoundStateIcon roundStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundStateIcon == null) {
        break missingId;
      }

      id = R.id.scoreBadge;
      TextView scoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (scoreBadge == null) {
        break missingId;
      }

      id = R.id.sharePostIcon;
      ImageView sharePostIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharePostIcon == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. roundPostRootLayout was cast from the same object,
      // so the two fields are always identical.
      return new ViewRoundPostBinding((LinearLayout) rootView, badgesBarrier, courseAvatar,
          courseName, binding_matchPlayPostDetails, matchPlayResultBadge, numberOfHoles, roundDate,
          roundLabels, roundPostRootLayout, roundScore, roundStateIcon, scoreBadge, sharePostIcon);
    }
    // id holds the last id assigned before the break, which is the missing one. For example, a
    // missing courseName gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
