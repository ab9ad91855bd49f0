/*
 * Caches the root and fourteen child views of the scheduled round details layout as final fields.
 * The children include a swipe-to-refresh container, a scroll container and a no-connection alert.
 * An instance comes from inflate, which creates the tree from the layout resource and passes its
 * root to bind, or from calling bind directly on a tree that already exists. bind checks every ID
 * before it builds anything, so either all fields are set or a NullPointerException names the
 * first absent ID and no object is made.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsCard;
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout;
import com.dramebex.hole19.ui.widgets.H19NoConnectionAlertView;

import hole19.ui.widgets.H19ToolbarLayout;
import hole19.ui.widgets.HorizontalActionsLayout;

public final class FragmentScheduledRoundDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It must really be a ConstraintLayout, since bind casts
   * the passed view to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalActionsLayout actionsBar;

  @NonNull
  public final MaterialDivider actionsDivider;

  /**
   * As a ConstraintLayout Group, this shows or hides all the views it references together and
   * draws nothing of its own.
   */
  @NonNull
  public final Group actionsGroup;

  @NonNull
  public final Space cardBottomSpace;

  @NonNull
  public final RoundDetailsCard detailsCard;

  @NonNull
  public final MaterialCardView detailsCardContainer;

  @NonNull
  public final ImageView facilityImage;

  @NonNull
  public final View gradientView;

  @NonNull
  public final H19NoConnectionAlertView noConnectionAlertView;

  @NonNull
  public final PlayersSetupLayout playersSetup;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * SwipeRefreshLayout turns a downward pull on its content into a refresh callback and shows a
   * progress indicator while refreshing is set.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public FragmentScheduledRoundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalActionsLayout actionsBar, @NonNull MaterialDivider actionsDivider,
      @NonNull Group actionsGroup, @NonNull Space cardBottomSpace,
      @NonNull RoundDetailsCard detailsCard, @NonNull MaterialCardView detailsCardContainer,
      @NonNull ImageView facilityImage, @NonNull View gradientView,
      @NonNull H19NoConnectionAlertView noConnectionAlertView,
      @NonNull PlayersSetupLayout playersSetup, @NonNull ImageView scheduleIcon,
      @NonNull NestedScrollView scrollContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionsBar = actionsBar;
    this.actionsDivider = actionsDivider;
    this.actionsGroup = actionsGroup;
    this.cardBottomSpace = cardBottomSpace;
    this.detailsCard = detailsCard;
    this.detailsCardContainer = detailsCardContainer;
    this.facilityImage = facilityImage;
    this.gradientView = gradientView;
    this.noConnectionAlertView = noConnectionAlertView;
    this.playersSetup = playersSetup;
    this.scheduleIcon = scheduleIcon;
    this.scrollContainer = scrollContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes cannot be turned into LayoutParams, so they
   * are ignored; the result is not attached anywhere.
   */
  @NonNull
  public static FragmentScheduledRoundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledRoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to inflate, because inflate with true
    // returns the parent, and bind must receive the layout's own root to search and cast.
    View root = inflater.inflate(R.layout.fragment_scheduled_round_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledRoundDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw after this block. The order sets which
    // ID is reported: with scheduleIcon and swipeRefreshLayout both absent, scheduleIcon is named
    // because it is checked first.
    missingId: {
      id = R.id.actionsBar;
      // Returns null when no view below rootView has this ID; rootView itself is not matched.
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

      id = R.id.cardBottomSpace;
      Space cardBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSpace == null) {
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

      id = R.id.noConnectionAlertView;
      H19NoConnectionAlertView noConnectionAlertView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionAlertView == null) {
        break missingId;
      }

      id = R.id.playersSetup;
      PlayersSetupLayout playersSetup = ViewBindings.findChildViewById(rootView, id);
      if (playersSetup == null) {
        break missingId;
      }

      id = R.id.scheduleIcon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Only reached when all fourteen children were found; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentScheduledRoundDetailsBinding((ConstraintLayout) rootView, actionsBar,
          actionsDivider, actionsGroup, cardBottomSpace, detailsCard, detailsCardContainer,
          facilityImage, gradientView, noConnectionAlertView, playersSetup, scheduleIcon,
          scrollContainer, swipeRefreshLayout, toolbarLayout);
    }
    // Builds the message from the ID left by the failed lookup, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
