/*
 * Binds the round-details screen's layout to typed fields. Each inflate overload inflates
 * R.layout.fragment_round_details, attaches it only on request, and passes the root to bind. bind
 * looks up nineteen required child views by id in a fixed order. It stops at the first one absent
 * and throws naming it; otherwise it hands them, with the root cast to ConstraintLayout, to the
 * constructor. Every field holds the found view itself, with no nested bindings, including custom
 * classes such as RoundDetailsCard and PlayersSetupLayout, so callers use the fields directly
 * after creation.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.H19SwipeRefreshLayout;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActionsLayout;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsCard;
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout;
import com.dramebex.hole19.ui.widgets.H19NoConnectionAlertView;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.buttons.H19MediumButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19ToolbarLayout;

public final class FragmentRoundDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost element must be a ConstraintLayout, because bind casts the given root
   * to it; this is also the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * acceptButton and declineButton share the H19MediumButton type, so only their ids tell them
   * apart; two such views with swapped ids would still bind without error.
   */
  @NonNull
  public final H19MediumButton acceptButton;

  @NonNull
  public final H19LargeButton actionButton;

  @NonNull
  public final RoundDetailsActionsLayout actionsBar;

  @NonNull
  public final MaterialDivider actionsDivider;

  @NonNull
  public final H19MediumButton declineButton;

  @NonNull
  public final RoundDetailsCard detailsCard;

  @NonNull
  public final MaterialCardView detailsCardContainer;

  @NonNull
  public final ImageView facilityImage;

  /**
   * Typed as plain View, so a view of any class under R.id.gradientView satisfies both the lookup
   * and its assignment.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final LinearLayout invitationButtonsLayout;

  @NonNull
  public final H19NoConnectionAlertView noConnectionAlertView;

  @NonNull
  public final ImageView organiserControlInfoIcon;

  @NonNull
  public final LinearLayout organiserControlLayout;

  @NonNull
  public final MaterialSwitch organiserControlSwitch;

  @NonNull
  public final PlayersSetupLayout playersSetup;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final H19CellView sideGameCell;

  /**
   * This is the app's H19SwipeRefreshLayout subclass, so in this layout the view with id
   * swipeRefreshLayout must be of that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final H19SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Takes twenty references and stores them without checks. The parameter order matches the call
   * in bind's return, so adding a view means changing the field, this signature and that call
   * together.
   */
  public FragmentRoundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull H19MediumButton acceptButton, @NonNull H19LargeButton actionButton,
      @NonNull RoundDetailsActionsLayout actionsBar, @NonNull MaterialDivider actionsDivider,
      @NonNull H19MediumButton declineButton, @NonNull RoundDetailsCard detailsCard,
      @NonNull MaterialCardView detailsCardContainer, @NonNull ImageView facilityImage,
      @NonNull View gradientView, @NonNull LinearLayout invitationButtonsLayout,
      @NonNull H19NoConnectionAlertView noConnectionAlertView,
      @NonNull ImageView organiserControlInfoIcon, @NonNull LinearLayout organiserControlLayout,
      @NonNull MaterialSwitch organiserControlSwitch, @NonNull PlayersSetupLayout playersSetup,
      @NonNull NestedScrollView scrollContainer, @NonNull H19CellView sideGameCell,
      @NonNull H19SwipeRefreshLayout swipeRefreshLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.actionButton = actionButton;
    this.actionsBar = actionsBar;
    this.actionsDivider = actionsDivider;
    this.declineButton = declineButton;
    this.detailsCard = detailsCard;
    this.detailsCardContainer = detailsCardContainer;
    this.facilityImage = facilityImage;
    this.gradientView = gradientView;
    this.invitationButtonsLayout = invitationButtonsLayout;
    this.noConnectionAlertView = noConnectionAlertView;
    this.organiserControlInfoIcon = organiserControlInfoIcon;
    this.organiserControlLayout = organiserControlLayout;
    this.organiserControlSwitch = organiserControlSwitch;
    this.playersSetup = playersSetup;
    this.scrollContainer = scrollContainer;
    this.sideGameCell = sideGameCell;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the stored root on every call without inflating anything, so repeated calls give the
   * same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
   * until a container adds it.
   */
  @NonNull
  public static FragmentRoundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent; the parent, when
    // given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_round_details, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both overloads end in the same
    // lookups and the same failure path.
    return bind(root);
  }

  @NonNull
  public static FragmentRoundDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in the written order and the first null breaks to the throw below. Example: a
    // layout lacking both sideGameCell and toolbarLayout breaks at sideGameCell first, so only
    // that id is reported.
    missingId: {
      id = R.id.acceptButton;
      // The result is cast to H19MediumButton on assignment, so a view of another class with this
      // id throws ClassCastException rather than the missing-view error.
      H19MediumButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      H19LargeButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionsBar;
      RoundDetailsActionsLayout actionsBar = ViewBindings.findChildViewById(rootView, id);
      if (actionsBar == null) {
        break missingId;
      }

      id = R.id.actionsDivider;
      MaterialDivider actionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionsDivider == null) {
        break missingId;
      }

      id = R.id.declineButton;
      H19MediumButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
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

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.invitationButtonsLayout;
      LinearLayout invitationButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationButtonsLayout == null) {
        break missingId;
      }

      id = R.id.noConnectionAlertView;
      // Custom alert view, found the same way as stock widgets; its own class must match the one
      // declared in the layout for the assignment to pass.
      H19NoConnectionAlertView noConnectionAlertView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionAlertView == null) {
        break missingId;
      }

      id = R.id.organiserControlInfoIcon;
      ImageView organiserControlInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (organiserControlInfoIcon == null) {
        break missingId;
      }

      id = R.id.organiserControlLayout;
      LinearLayout organiserControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (organiserControlLayout == null) {
        break missingId;
      }

      id = R.id.organiserControlSwitch;
      MaterialSwitch organiserControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (organiserControlSwitch == null) {
        break missingId;
      }

      id = R.id.playersSetup;
      PlayersSetupLayout playersSetup = ViewBindings.findChildViewById(rootView, id);
      if (playersSetup == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sideGameCell;
      H19CellView sideGameCell = ViewBindings.findChildViewById(rootView, id);
      if (sideGameCell == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      H19SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views, so every @NonNull argument is
      // satisfied. The root cast here is the only check on the root's class.
      return new FragmentRoundDetailsBinding((ConstraintLayout) rootView, acceptButton, actionButton,
          actionsBar, actionsDivider, declineButton, detailsCard, detailsCardContainer, facilityImage,
          gradientView, invitationButtonsLayout, noConnectionAlertView, organiserControlInfoIcon,
          organiserControlLayout, organiserControlSwitch, playersSetup, scrollContainer, sideGameCell,
          swipeRefreshLayout, toolbarLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbarLayout is reported
    // by a name ending in :id/toolbarLayout, carried in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
