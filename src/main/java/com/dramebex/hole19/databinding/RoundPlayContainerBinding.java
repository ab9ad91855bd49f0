/*
 * Wraps the round_play_container layout so callers get typed references to its root and the twelve
 * child views it names, instead of repeating lookups by id. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each child in a fixed order, wraps the included invitation
 * card in its own binding, and passes everything to the constructor. The first child it cannot
 * find stops bind with a NullPointerException that names that id. An instance only holds these
 * references and needs no further calls once created.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.distances.RoundDistancesTopSheet;
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class RoundPlayContainerBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts whatever root it receives to CoordinatorLayout,
   * so the layout's root element must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView clubRecommendationSnackBar;

  @NonNull
  public final FrameLayout flyoverContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView robotoTextView11;

  @NonNull
  public final TextView robotoTextView12;

  @NonNull
  public final RoundDistancesTopSheet roundDistancesTopSheet;

  /**
   * A nested binding rather than a view. Its own root is the view found under
   * R.id.roundInvitationCardLayout, and its children come from RoundInvitationCardBinding.bind.
   */
  @NonNull
  public final RoundInvitationCardBinding roundInvitationCardLayout;

  @NonNull
  public final RoundPlayBottomSheetView roundPlayBottomSheetView;

  @NonNull
  public final ConstraintLayout roundPlayConstraintLayout;

  @NonNull
  public final ImageButton roundPlaySnackBarCloseButton;

  @NonNull
  public final View scrimView;

  @NonNull
  public final SlidingUpPanelLayout slidingTopLayout;

  /**
   * Stores the references exactly as given and checks nothing. Only bind guarantees that every
   * argument was actually found in the tree.
   */
  public RoundPlayContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView clubRecommendationSnackBar,
      @NonNull FrameLayout flyoverContainer, @NonNull ViewPager2 pager,
      @NonNull TextView robotoTextView11, @NonNull TextView robotoTextView12,
      @NonNull RoundDistancesTopSheet roundDistancesTopSheet,
      @NonNull RoundInvitationCardBinding roundInvitationCardLayout,
      @NonNull RoundPlayBottomSheetView roundPlayBottomSheetView,
      @NonNull ConstraintLayout roundPlayConstraintLayout,
      @NonNull ImageButton roundPlaySnackBarCloseButton, @NonNull View scrimView,
      @NonNull SlidingUpPanelLayout slidingTopLayout) {
    this.rootView = rootView;
    this.clubRecommendationSnackBar = clubRecommendationSnackBar;
    this.flyoverContainer = flyoverContainer;
    this.pager = pager;
    this.robotoTextView11 = robotoTextView11;
    this.robotoTextView12 = robotoTextView12;
    this.roundDistancesTopSheet = roundDistancesTopSheet;
    this.roundInvitationCardLayout = roundInvitationCardLayout;
    this.roundPlayBottomSheetView = roundPlayBottomSheetView;
    this.roundPlayConstraintLayout = roundPlayConstraintLayout;
    this.roundPlaySnackBarCloseButton = roundPlaySnackBarCloseButton;
    this.scrimView = scrimView;
    this.slidingTopLayout = slidingTopLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that bind received. It is narrowed to CoordinatorLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static RoundPlayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root carries no layout params from any container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundPlayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so it can supply layout params for the root, but
    // attachToRoot is false. Attaching then happens below, and only when asked, so the inflated
    // root itself is always what reaches bind.
    View root = inflater.inflate(R.layout.round_play_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundPlayContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break it still identifies the view that was
    // not found, which is what the error path reports.
    int id;
    // Every break leaves this labelled block and falls through to the error path. Reaching the
    // return inside it means all twelve lookups succeeded.
    missingId: {
      id = R.id.club_recommendation_snack_bar;
      // findChildViewById searches the views beneath rootView and returns null when nothing there
      // has this id.
      MaterialCardView clubRecommendationSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (clubRecommendationSnackBar == null) {
        break missingId;
      }

      id = R.id.flyoverContainer;
      FrameLayout flyoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyoverContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.roboto_text_view_11;
      TextView robotoTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView11 == null) {
        break missingId;
      }

      id = R.id.roboto_text_view_12;
      TextView robotoTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView12 == null) {
        break missingId;
      }

      id = R.id.round_distances_top_sheet;
      RoundDistancesTopSheet roundDistancesTopSheet = ViewBindings.findChildViewById(rootView, id);
      if (roundDistancesTopSheet == null) {
        break missingId;
      }

      id = R.id.roundInvitationCardLayout;
      // The included layout is looked up as a plain View. It is then wrapped in its own binding
      // instead of being stored directly.
      View roundInvitationCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundInvitationCardLayout == null) {
        break missingId;
      }
      // The nested bind runs all of its own lookups on the included root before any of the views
      // below are searched here.
      RoundInvitationCardBinding binding_roundInvitationCardLayout = RoundInvitationCardBinding.bind(roundInvitationCardLayout);

      id = R.id.roundPlayBottomSheetView;
      RoundPlayBottomSheetView roundPlayBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayBottomSheetView == null) {
        break missingId;
      }

      id = R.id.roundPlayConstraintLayout;
      ConstraintLayout roundPlayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.round_play_snack_bar_close_button;
      ImageButton roundPlaySnackBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (roundPlaySnackBarCloseButton == null) {
        break missingId;
      }

      id = R.id.scrimView;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = R.id.sliding_top_layout;
      SlidingUpPanelLayout slidingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTopLayout == null) {
        break missingId;
      }

      // Every lookup above succeeded at this point. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new RoundPlayContainerBinding((CoordinatorLayout) rootView,
          clubRecommendationSnackBar, flyoverContainer, pager, robotoTextView11, robotoTextView12,
          roundDistancesTopSheet, binding_roundInvitationCardLayout, roundPlayBottomSheetView,
          roundPlayConstraintLayout, roundPlaySnackBarCloseButton, scrimView, slidingTopLayout);
    }
    // Example: if the pager is absent, id was set to R.id.pager just before the break, so the
    // message names that resource. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
