/*
 * Wraps the view tree of R.layout.fragment_challenges_active in one object that holds a typed,
 * final reference to each child the screen code uses, under a ScrollView root. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing tree to bind. Both
 * paths end in bind, which looks up every child by id and then builds the object through the
 * constructor. Three children are roots of nested layouts, so they are stored as
 * LayoutRetryableErrorMinifiedBinding objects rather than raw views. No field is reassigned after
 * construction, so an instance stays tied to the tree it was bound to.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.home.challenges.active.HomeChallengesView;

import hole19.ui.buttons.H19LargeButton;

/**
 * Implements ViewBinding, so getRoot exposes the top ScrollView. bind checks that every child
 * exists before it calls the constructor; the public constructor itself checks nothing.
 */
public final class FragmentChallengesActiveBinding implements ViewBinding {
  /**
   * This is the same object as challengesScrollView. bind passes the root view, cast to
   * ScrollView, for both parameters, so either field reaches the outer scroll container.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView challengesScrollView;

  @NonNull
  public final FrameLayout completedChallenges;

  @NonNull
  public final HomeChallengesView completedChallengesCardsView;

  /**
   * This is a ConstraintLayout Group, which sets visibility for the views it references as one
   * unit and has no children of its own. ongoingChallengesGroup and upcomingChallengesGroup are
   * the same kind of object.
   */
  @NonNull
  public final Group completedChallengesGroup;

  @NonNull
  public final TextView completedChallengesHeader;

  /**
   * Holds the binding built from the child found under this id, not the child view itself.
   * ongoingErrorLayout and upcomingErrorLayout are filled the same way.
   */
  @NonNull
  public final LayoutRetryableErrorMinifiedBinding completedErrorLayout;

  @NonNull
  public final CircularProgressIndicator completedProgressLoader;

  @NonNull
  public final H19LargeButton createChallengeButton;

  @NonNull
  public final TabLayout featureChallengesPagerIndicator;

  @NonNull
  public final FrameLayout featuredChallengeLayout;

  @NonNull
  public final MaterialCardView featuredChallengeProgressLayout;

  @NonNull
  public final ViewPager2 featuredChallengesPager;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView invitationsArrow;

  @NonNull
  public final TextView invitationsNumber;

  @NonNull
  public final MaterialCardView invitationsSection;

  @NonNull
  public final TextView invitationsText;

  @NonNull
  public final HomeChallengesView ongoingChallengesCardsView;

  @NonNull
  public final Group ongoingChallengesGroup;

  @NonNull
  public final LayoutRetryableErrorMinifiedBinding ongoingErrorLayout;

  @NonNull
  public final CircularProgressIndicator ongoingProgressLoader;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final FrameLayout upcomingChallenges;

  @NonNull
  public final HomeChallengesView upcomingChallengesCardsView;

  @NonNull
  public final Group upcomingChallengesGroup;

  @NonNull
  public final LayoutRetryableErrorMinifiedBinding upcomingErrorLayout;

  @NonNull
  public final CircularProgressIndicator upcomingProgressLoader;

  public FragmentChallengesActiveBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView challengesScrollView, @NonNull FrameLayout completedChallenges,
      @NonNull HomeChallengesView completedChallengesCardsView,
      @NonNull Group completedChallengesGroup, @NonNull TextView completedChallengesHeader,
      @NonNull LayoutRetryableErrorMinifiedBinding completedErrorLayout,
      @NonNull CircularProgressIndicator completedProgressLoader,
      @NonNull H19LargeButton createChallengeButton,
      @NonNull TabLayout featureChallengesPagerIndicator,
      @NonNull FrameLayout featuredChallengeLayout,
      @NonNull MaterialCardView featuredChallengeProgressLayout,
      @NonNull ViewPager2 featuredChallengesPager, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView invitationsArrow, @NonNull TextView invitationsNumber,
      @NonNull MaterialCardView invitationsSection, @NonNull TextView invitationsText,
      @NonNull HomeChallengesView ongoingChallengesCardsView,
      @NonNull Group ongoingChallengesGroup,
      @NonNull LayoutRetryableErrorMinifiedBinding ongoingErrorLayout,
      @NonNull CircularProgressIndicator ongoingProgressLoader,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView9,
      @NonNull FrameLayout upcomingChallenges,
      @NonNull HomeChallengesView upcomingChallengesCardsView,
      @NonNull Group upcomingChallengesGroup,
      @NonNull LayoutRetryableErrorMinifiedBinding upcomingErrorLayout,
      @NonNull CircularProgressIndicator upcomingProgressLoader) {
    this.rootView = rootView;
    this.challengesScrollView = challengesScrollView;
    this.completedChallenges = completedChallenges;
    this.completedChallengesCardsView = completedChallengesCardsView;
    this.completedChallengesGroup = completedChallengesGroup;
    this.completedChallengesHeader = completedChallengesHeader;
    this.completedErrorLayout = completedErrorLayout;
    this.completedProgressLoader = completedProgressLoader;
    this.createChallengeButton = createChallengeButton;
    this.featureChallengesPagerIndicator = featureChallengesPagerIndicator;
    this.featuredChallengeLayout = featuredChallengeLayout;
    this.featuredChallengeProgressLayout = featuredChallengeProgressLayout;
    this.featuredChallengesPager = featuredChallengesPager;
    this.frameLayout = frameLayout;
    this.invitationsArrow = invitationsArrow;
    this.invitationsNumber = invitationsNumber;
    this.invitationsSection = invitationsSection;
    this.invitationsText = invitationsText;
    this.ongoingChallengesCardsView = ongoingChallengesCardsView;
    this.ongoingChallengesGroup = ongoingChallengesGroup;
    this.ongoingErrorLayout = ongoingErrorLayout;
    this.ongoingProgressLoader = ongoingProgressLoader;
    this.rootLayout = rootLayout;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.upcomingChallenges = upcomingChallenges;
    this.upcomingChallengesCardsView = upcomingChallengesCardsView;
    this.upcomingChallengesGroup = upcomingChallengesGroup;
    this.upcomingErrorLayout = upcomingErrorLayout;
    this.upcomingProgressLoader = upcomingProgressLoader;
  }

  /**
   * Returns the same ScrollView that challengesScrollView also holds.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. This is allowed because addView runs
   * only when attachToParent is true, and the caller then adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentChallengesActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentChallengesActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attaching is left to
    // the explicit addView below, so the root is attached at most once.
    View root = inflater.inflate(R.layout.fragment_challenges_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first child id that cannot be found ends the lookup and is reported, so this
   * method never returns a partly bound object.
   */
  @NonNull
  public static FragmentChallengesActiveBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its id.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // below, with id still holding the id that failed.
    missingId: {
      // The root is cast here, before any lookup, so a root that is not a ScrollView throws
      // ClassCastException rather than the missing-view error. This same reference later fills
      // both rootView and challengesScrollView.
      final ScrollView challengesScrollView = (ScrollView) rootView;

      id = R.id.completedChallenges;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has this id. The cast assumes that whatever it finds is a FrameLayout.
      FrameLayout completedChallenges = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (completedChallenges == null) {
        break missingId;
      }

      // Example: if completedChallenges is found but this lookup returns null, the break leaves id
      // equal to R.id.completedChallengesCardsView. The thrown message then ends in that entry's
      // full resource name.
      id = R.id.completedChallengesCardsView;
      HomeChallengesView completedChallengesCardsView = (HomeChallengesView) ViewBindings.findChildViewById(rootView, id);
      if (completedChallengesCardsView == null) {
        break missingId;
      }

      id = R.id.completedChallengesGroup;
      Group completedChallengesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (completedChallengesGroup == null) {
        break missingId;
      }

      id = R.id.completedChallengesHeader;
      TextView completedChallengesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedChallengesHeader == null) {
        break missingId;
      }

      id = R.id.completedErrorLayout;
      // Kept as a plain View because it is the root of a nested layout. The null check runs before
      // wrapping, so a missing nested layout is reported under this id.
      View completedErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedErrorLayout == null) {
        break missingId;
      }
      // The found view is wrapped right away, so the nested binding object is built before any of
      // the later lookups run.
      LayoutRetryableErrorMinifiedBinding binding_completedErrorLayout = LayoutRetryableErrorMinifiedBinding.bind(completedErrorLayout);

      id = R.id.completedProgressLoader;
      CircularProgressIndicator completedProgressLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (completedProgressLoader == null) {
        break missingId;
      }

      id = R.id.createChallengeButton;
      H19LargeButton createChallengeButton = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
      if (createChallengeButton == null) {
        break missingId;
      }

      id = R.id.featureChallengesPagerIndicator;
      TabLayout featureChallengesPagerIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (featureChallengesPagerIndicator == null) {
        break missingId;
      }

      id = R.id.featuredChallengeLayout;
      FrameLayout featuredChallengeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuredChallengeLayout == null) {
        break missingId;
      }

      id = R.id.featuredChallengeProgressLayout;
      MaterialCardView featuredChallengeProgressLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (featuredChallengeProgressLayout == null) {
        break missingId;
      }

      id = R.id.featuredChallengesPager;
      ViewPager2 featuredChallengesPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (featuredChallengesPager == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.invitationsArrow;
      AppCompatImageView invitationsArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (invitationsArrow == null) {
        break missingId;
      }

      id = R.id.invitationsNumber;
      TextView invitationsNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitationsNumber == null) {
        break missingId;
      }

      id = R.id.invitationsSection;
      MaterialCardView invitationsSection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (invitationsSection == null) {
        break missingId;
      }

      id = R.id.invitationsText;
      TextView invitationsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitationsText == null) {
        break missingId;
      }

      id = R.id.ongoingChallengesCardsView;
      HomeChallengesView ongoingChallengesCardsView = (HomeChallengesView) ViewBindings.findChildViewById(rootView, id);
      if (ongoingChallengesCardsView == null) {
        break missingId;
      }

      id = R.id.ongoingChallengesGroup;
      Group ongoingChallengesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (ongoingChallengesGroup == null) {
        break missingId;
      }

      id = R.id.ongoingErrorLayout;
      View ongoingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ongoingErrorLayout == null) {
        break missingId;
      }
      LayoutRetryableErrorMinifiedBinding binding_ongoingErrorLayout = LayoutRetryableErrorMinifiedBinding.bind(ongoingErrorLayout);

      id = R.id.ongoingProgressLoader;
      CircularProgressIndicator ongoingProgressLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (ongoingProgressLoader == null) {
        break missingId;
      }

      // This ConstraintLayout is a descendant found under the ScrollView, despite its name;
      // getRoot returns the ScrollView, not this view.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.upcomingChallenges;
      FrameLayout upcomingChallenges = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (upcomingChallenges == null) {
        break missingId;
      }

      id = R.id.upcomingChallengesCardsView;
      HomeChallengesView upcomingChallengesCardsView = (HomeChallengesView) ViewBindings.findChildViewById(rootView, id);
      if (upcomingChallengesCardsView == null) {
        break missingId;
      }

      id = R.id.upcomingChallengesGroup;
      Group upcomingChallengesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (upcomingChallengesGroup == null) {
        break missingId;
      }

      id = R.id.upcomingErrorLayout;
      View upcomingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingErrorLayout == null) {
        break missingId;
      }
      LayoutRetryableErrorMinifiedBinding binding_upcomingErrorLayout = LayoutRetryableErrorMinifiedBinding.bind(upcomingErrorLayout);

      id = R.id.upcomingProgressLoader;
      CircularProgressIndicator upcomingProgressLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (upcomingProgressLoader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The three nested-layout slots take the wrapped
      // binding_ objects, and the root cast repeats the one made at the top of the block.
      return new FragmentChallengesActiveBinding((ScrollView) rootView, challengesScrollView,
          completedChallenges, completedChallengesCardsView, completedChallengesGroup,
          completedChallengesHeader, binding_completedErrorLayout, completedProgressLoader,
          createChallengeButton, featureChallengesPagerIndicator, featuredChallengeLayout,
          featuredChallengeProgressLayout, featuredChallengesPager, frameLayout, invitationsArrow,
          invitationsNumber, invitationsSection, invitationsText, ongoingChallengesCardsView,
          ongoingChallengesGroup, binding_ongoingErrorLayout, ongoingProgressLoader, rootLayout,
          textView11, textView12, textView9, upcomingChallenges, upcomingChallengesCardsView,
          upcomingChallengesGroup, binding_upcomingErrorLayout, upcomingProgressLoader);
    }
    // getResourceName turns the int id into its full package:type/entry form, for example one
    // ending in id/upcomingProgressLoader when the last lookup fails. The message therefore names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get a null binding from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
