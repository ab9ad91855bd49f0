/*
 * Holds direct references to the root and fifteen child views of the round schedule confirmation
 * layout, so a screen can reach them without repeated lookups. The inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind finds each child by ID in a fixed
 * order and builds the object only when every one is present. A single missing view stops
 * construction with a NullPointerException naming that ID, so an existing binding always has all
 * its fields filled, each set once for the object's life.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsCard;
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.buttons.H19SmallButton;
import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.HorizontalActionsLayout;

public final class FragmentRoundScheduleConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalActionsLayout actionsBar;

  @NonNull
  public final MaterialDivider actionsDivider;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to all the views it
   * references, so hiding it hides the whole set at once.
   */
  @NonNull
  public final Group actionsGroup;

  @NonNull
  public final H19SmallButton addPlayersButton;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space cardBottomSpace;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RoundDetailsCard detailsCard;

  @NonNull
  public final MaterialCardView detailsCardContainer;

  @NonNull
  public final ImageView facilityImage;

  @NonNull
  public final H19LargeButton finishSchedulingButton;

  @NonNull
  public final View gradientView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CardView invitationView;

  @NonNull
  public final PlayersSetupLayout playersSetup;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Stores the views exactly as given, with no lookups or null checks of its own; bind is the path
   * that guarantees each argument was found under the same root.
   */
  public FragmentRoundScheduleConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalActionsLayout actionsBar, @NonNull MaterialDivider actionsDivider,
      @NonNull Group actionsGroup, @NonNull H19SmallButton addPlayersButton,
      @NonNull Space cardBottomSpace, @NonNull NestedScrollView contentScrollView,
      @NonNull RoundDetailsCard detailsCard, @NonNull MaterialCardView detailsCardContainer,
      @NonNull ImageView facilityImage, @NonNull H19LargeButton finishSchedulingButton,
      @NonNull View gradientView, @NonNull TextView headerText, @NonNull CardView invitationView,
      @NonNull PlayersSetupLayout playersSetup, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionsBar = actionsBar;
    this.actionsDivider = actionsDivider;
    this.actionsGroup = actionsGroup;
    this.addPlayersButton = addPlayersButton;
    this.cardBottomSpace = cardBottomSpace;
    this.contentScrollView = contentScrollView;
    this.detailsCard = detailsCard;
    this.detailsCardContainer = detailsCardContainer;
    this.facilityImage = facilityImage;
    this.finishSchedulingButton = finishSchedulingButton;
    this.gradientView = gradientView;
    this.headerText = headerText;
    this.invitationView = invitationView;
    this.playersSetup = playersSetup;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view to place in a hierarchy or
   * hand to a host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent type to build
   * LayoutParams from and are dropped, and the view stays detached.
   */
  @NonNull
  public static FragmentRoundScheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundScheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return parent instead
    // of the new root, and bind would then search and cast the wrong view. Passing parent still
    // lets its type build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_round_schedule_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundScheduleConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that finds nothing breaks out of this block to the throw below; only the return
    // at its end skips the throw. Checks run in the listed order, so if detailsCard and
    // toolbarLayout were both missing, the error would name detailsCard, the earlier one.
    missingId: {
      id = R.id.actionsBar;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant carries the ID.
      HorizontalActionsLayout actionsBar = ViewBindings.findChildViewById(rootView, id);
      if (actionsBar == null) {
        break missingId;
      }

      id = R.id.actionsDivider;
      MaterialDivider actionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionsDivider == null) {
        break missingId;
      }

      id = R.id.actionsGroup;
      Group actionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionsGroup == null) {
        break missingId;
      }

      id = R.id.addPlayersButton;
      H19SmallButton addPlayersButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlayersButton == null) {
        break missingId;
      }

      id = R.id.cardBottomSpace;
      Space cardBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSpace == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      RoundDetailsCard detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.detailsCardContainer;
      MaterialCardView detailsCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardContainer == null) {
        break missingId;
      }

      id = R.id.facilityImage;
      ImageView facilityImage = ViewBindings.findChildViewById(rootView, id);
      if (facilityImage == null) {
        break missingId;
      }

      id = R.id.finishSchedulingButton;
      H19LargeButton finishSchedulingButton = ViewBindings.findChildViewById(rootView, id);
      if (finishSchedulingButton == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.invitationView;
      CardView invitationView = ViewBindings.findChildViewById(rootView, id);
      if (invitationView == null) {
        break missingId;
      }

      id = R.id.playersSetup;
      PlayersSetupLayout playersSetup = ViewBindings.findChildViewById(rootView, id);
      if (playersSetup == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, so every argument here is non-null.
      return new FragmentRoundScheduleConfirmationBinding((ConstraintLayout) rootView, actionsBar,
          actionsDivider, actionsGroup, addPlayersButton, cardBottomSpace, contentScrollView,
          detailsCard, detailsCardContainer, facilityImage, finishSchedulingButton, gradientView,
          headerText, invitationView, playersSetup, toolbarLayout);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
