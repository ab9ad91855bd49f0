/*
 * Binds the promoted-challenge dialog: a ConstraintLayout root with a title, image, scrollable
 * description, terms disclaimer, comms opt-in checkbox, join and dismiss controls, a loading
 * indicator and a separator. The inflate methods produce the tree from the layout resource and
 * route it to bind. bind resolves the ten children one by one and constructs the binding only
 * after all are present. Nothing here sets visibility, text or listeners; callers use the final
 * fields for that.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class DialogPromotedChallengesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeDescription;

  /**
   * The ScrollView and challengeDescription are two independent lookups. The binding records no
   * parent-child relationship between them.
   */
  @NonNull
  public final ScrollView challengeDescriptionContainer;

  @NonNull
  public final ShapeableImageView challengeImage;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final MaterialCheckBox commsOptInCheckbox;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final H19LargeButton joinChallengeButton;

  /**
   * The binding only exposes this indicator. Whether it shows or hides is left entirely to
   * callers.
   */
  @NonNull
  public final CircularProgressIndicator loadingBar;

  /**
   * Typed as plain View, so bind accepts any widget with id separator and needs no narrower type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView termsAndConditionsDisclaimer;

  public DialogPromotedChallengesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeDescription,
      @NonNull ScrollView challengeDescriptionContainer,
      @NonNull ShapeableImageView challengeImage, @NonNull TextView challengeTitle,
      @NonNull MaterialCheckBox commsOptInCheckbox, @NonNull ImageView dismissButton,
      @NonNull H19LargeButton joinChallengeButton,
      @NonNull CircularProgressIndicator loadingBar, @NonNull View separator,
      @NonNull TextView termsAndConditionsDisclaimer) {
    this.rootView = rootView;
    this.challengeDescription = challengeDescription;
    this.challengeDescriptionContainer = challengeDescriptionContainer;
    this.challengeImage = challengeImage;
    this.challengeTitle = challengeTitle;
    this.commsOptInCheckbox = commsOptInCheckbox;
    this.dismissButton = dismissButton;
    this.joinChallengeButton = joinChallengeButton;
    this.loadingBar = loadingBar;
    this.separator = separator;
    this.termsAndConditionsDisclaimer = termsAndConditionsDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload neither gives a parent nor attaches, so the root has no container until the
   * caller places getRoot() somewhere.
   */
  @NonNull
  public static DialogPromotedChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotedChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching is the separate addView step, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_promoted_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotedChallengesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.challengeDescription;
      TextView challengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescription == null) {
        break missingId;
      }

      id = R.id.challengeDescriptionContainer;
      ScrollView challengeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.challengeImage;
      ShapeableImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.commsOptInCheckbox;
      MaterialCheckBox commsOptInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (commsOptInCheckbox == null) {
        break missingId;
      }

      // Every id in this bind matches its field name exactly, so a missing-view message names the
      // field directly.
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.joinChallengeButton;
      H19LargeButton joinChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (joinChallengeButton == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      CircularProgressIndicator loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsDisclaimer;
      TextView termsAndConditionsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDisclaimer == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a ConstraintLayout
      // then throws ClassCastException rather than the missing-view message below.
      return new DialogPromotedChallengesBinding((ConstraintLayout) rootView, challengeDescription,
          challengeDescriptionContainer, challengeImage, challengeTitle, commsOptInCheckbox,
          dismissButton, joinChallengeButton, loadingBar, separator, termsAndConditionsDisclaimer);
    }
    // getResourceName yields "package:id/name", for example "com.dramebex.hole19:id/loadingBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
