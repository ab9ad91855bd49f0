/*
 * Wraps the challenge banner layout so callers reach its fourteen child views through typed final
 * fields instead of repeated lookups. Control enters through inflate, which inflates the layout
 * straight into a caller's parent and then hands that parent to bind. bind can also be called
 * directly on a view that already holds these children. bind looks each child up in a fixed order
 * and throws at the first absent one, so an instance exists only when every field was found. The
 * fields are set once in the constructor and never change.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.challenges.ChallengeProgressView;

import hole19.ui.buttons.H19SmallButton;

public final class LayoutChallengeBannerBinding implements ViewBinding {
  /**
   * This is the view given to bind, which after inflate is the caller's parent and not a view
   * created by the layout. It is typed as plain View, so bind never casts it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final FrameLayout bannerBottomLayout;

  @NonNull
  public final TextView challengeDaysText;

  @NonNull
  public final TextView challengeGoalText;

  @NonNull
  public final TextView challengeOwnerText;

  @NonNull
  public final FrameLayout containerBuddies;

  @NonNull
  public final ConstraintLayout containerRegisteredUsers;

  @NonNull
  public final H19SmallButton joinChallengeButton;

  @NonNull
  public final ConstraintLayout joinChallengeLayout;

  @NonNull
  public final CircularProgressIndicator joinChallengeProgressIndicator;

  @NonNull
  public final H19SmallButton joinedChallengeButton;

  @NonNull
  public final ChallengeProgressView progressView;

  @NonNull
  public final TextView registeredUsers;

  @NonNull
  public final TextView title;

  /**
   * Stores each reference exactly as given, with no checks of its own. When the binding comes from
   * bind, every argument has already been found and is non-null; a direct caller must ensure that
   * itself.
   */
  public LayoutChallengeBannerBinding(@NonNull View rootView, @NonNull ShapeableImageView banner,
      @NonNull FrameLayout bannerBottomLayout, @NonNull TextView challengeDaysText,
      @NonNull TextView challengeGoalText, @NonNull TextView challengeOwnerText,
      @NonNull FrameLayout containerBuddies, @NonNull ConstraintLayout containerRegisteredUsers,
      @NonNull H19SmallButton joinChallengeButton, @NonNull ConstraintLayout joinChallengeLayout,
      @NonNull CircularProgressIndicator joinChallengeProgressIndicator,
      @NonNull H19SmallButton joinedChallengeButton, @NonNull ChallengeProgressView progressView,
      @NonNull TextView registeredUsers, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBottomLayout = bannerBottomLayout;
    this.challengeDaysText = challengeDaysText;
    this.challengeGoalText = challengeGoalText;
    this.challengeOwnerText = challengeOwnerText;
    this.containerBuddies = containerBuddies;
    this.containerRegisteredUsers = containerRegisteredUsers;
    this.joinChallengeButton = joinChallengeButton;
    this.joinChallengeLayout = joinChallengeLayout;
    this.joinChallengeProgressIndicator = joinChallengeProgressIndicator;
    this.joinedChallengeButton = joinedChallengeButton;
    this.progressView = progressView;
    this.registeredUsers = registeredUsers;
    this.title = title;
  }

  /**
   * After inflate this returns the caller's own container, so code that treats the root as a
   * detached view would act on that parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and then bound from it, leaving
    // no standalone root. A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling the two-argument inflate with a non-null parent attaches the inflated views to
    // parent right away.
    inflater.inflate(R.layout.layout_challenge_banner, parent);
    // Binds from parent itself, because the banner views now live beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutChallengeBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A labeled block: any lookup that misses breaks straight out to the throw below. Only the
    // return at the end of the block leaves on success.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and returns null when nothing has this id. A
      // view of another class under this id fails with ClassCastException at the assignment rather
      // than giving null.
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase, and each must match the layout's id exactly or its
      // lookup returns null.
      id = R.id.banner_bottom_layout;
      FrameLayout bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }

      id = R.id.challenge_days_text;
      TextView challengeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (challengeDaysText == null) {
        break missingId;
      }

      id = R.id.challengeGoalText;
      TextView challengeGoalText = ViewBindings.findChildViewById(rootView, id);
      if (challengeGoalText == null) {
        break missingId;
      }

      id = R.id.challengeOwnerText;
      TextView challengeOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (challengeOwnerText == null) {
        break missingId;
      }

      id = R.id.containerBuddies;
      FrameLayout containerBuddies = ViewBindings.findChildViewById(rootView, id);
      if (containerBuddies == null) {
        break missingId;
      }

      id = R.id.containerRegisteredUsers;
      ConstraintLayout containerRegisteredUsers = ViewBindings.findChildViewById(rootView, id);
      if (containerRegisteredUsers == null) {
        break missingId;
      }

      id = R.id.joinChallengeButton;
      H19SmallButton joinChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (joinChallengeButton == null) {
        break missingId;
      }

      id = R.id.joinChallengeLayout;
      ConstraintLayout joinChallengeLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinChallengeLayout == null) {
        break missingId;
      }

      id = R.id.joinChallengeProgressIndicator;
      CircularProgressIndicator joinChallengeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (joinChallengeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.joinedChallengeButton;
      H19SmallButton joinedChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (joinedChallengeButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ChallengeProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.registeredUsers;
      TextView registeredUsers = ViewBindings.findChildViewById(rootView, id);
      if (registeredUsers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every @NonNull field receives a real
      // view.
      return new LayoutChallengeBannerBinding(rootView, banner, bannerBottomLayout,
          challengeDaysText, challengeGoalText, challengeOwnerText, containerBuddies,
          containerRegisteredUsers, joinChallengeButton, joinChallengeLayout,
          joinChallengeProgressIndicator, joinedChallengeButton, progressView, registeredUsers,
          title);
    }
    // Example: if banner and banner_bottom_layout resolve but challenge_days_text does not, id
    // still holds R.id.challenge_days_text. getResourceName turns it into a name of the form
    // package:id/challenge_days_text, and the message reads Missing required view with ID:
    // followed by that name. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
