/*
 * Binds a challenge card layout: a MaterialCardView root holding one image view and six text
 * views. inflate builds the card detached, attaches it to the parent only on request, and
 * delegates to bind. bind resolves all seven children in order and throws naming the first missing
 * ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

/**
 * An instance is only as valid as its inputs; bind is the path that ensures every field refers to
 * a child found beneath the card.
 */
public final class ViewChallengeCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView cardGoalText;

  @NonNull
  public final TextView cardRankText;

  @NonNull
  public final TextView cardStatusText;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final ImageView challengeCardImage;

  @NonNull
  public final TextView challengeOwnerText;

  @NonNull
  public final TextView rank;

  public ViewChallengeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cardGoalText, @NonNull TextView cardRankText,
      @NonNull TextView cardStatusText, @NonNull TextView cardTitleText,
      @NonNull ImageView challengeCardImage, @NonNull TextView challengeOwnerText,
      @NonNull TextView rank) {
    this.rootView = rootView;
    this.cardGoalText = cardGoalText;
    this.cardRankText = cardRankText;
    this.cardStatusText = cardStatusText;
    this.cardTitleText = cardTitleText;
    this.challengeCardImage = challengeCardImage;
    this.challengeOwnerText = challengeOwnerText;
    this.rank = rank;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout params without attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChallengeCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID. For example, if
    // cardGoalText through cardTitleText resolve but challengeCardImage does not, the message
    // names challengeCardImage.
    missingId: {
      id = R.id.cardGoalText;
      TextView cardGoalText = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalText == null) {
        break missingId;
      }

      id = R.id.cardRankText;
      TextView cardRankText = ViewBindings.findChildViewById(rootView, id);
      if (cardRankText == null) {
        break missingId;
      }

      id = R.id.cardStatusText;
      TextView cardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusText == null) {
        break missingId;
      }

      id = R.id.cardTitleText;
      TextView cardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleText == null) {
        break missingId;
      }

      id = R.id.challengeCardImage;
      ImageView challengeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCardImage == null) {
        break missingId;
      }

      id = R.id.challengeOwnerText;
      TextView challengeOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (challengeOwnerText == null) {
        break missingId;
      }

      // rank is resolved last, so it is reported as missing only when all six earlier lookups
      // succeeded.
      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a MaterialCardView.
      return new ViewChallengeCardBinding((MaterialCardView) rootView, cardGoalText, cardRankText,
          cardStatusText, cardTitleText, challengeCardImage, challengeOwnerText, rank);
    }
    // The message carries the resource name of the missing view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
