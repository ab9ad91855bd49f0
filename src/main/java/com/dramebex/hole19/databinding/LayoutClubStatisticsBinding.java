/*
 * Gives typed access to the club statistics layout: four club statistics cards, a premium teaser
 * banner and the root ConstraintLayout, all held in final fields. Both inflate overloads lead into
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. The one-argument inflate returns a detached view, while the
 * three-argument form can add the view to a parent afterwards. Once it is built, the binding only
 * holds references and has no state of its own to keep in sync.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.home.performance.clubs.ClubStatisticsCardView;
import com.dramebex.hole19.ui.widgets.premium.PremiumBannerTeaserView;

public final class LayoutClubStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClubStatisticsCardView clubStatisticsCard1;

  @NonNull
  public final ClubStatisticsCardView clubStatisticsCard2;

  @NonNull
  public final ClubStatisticsCardView clubStatisticsCard3;

  @NonNull
  public final ClubStatisticsCardView clubStatisticsCard4;

  @NonNull
  public final PremiumBannerTeaserView clubStatisticsPremiumTeaserView;

  /**
   * bind passes the same root object for both rootView and rootLayout, so these two fields always
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutClubStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClubStatisticsCardView clubStatisticsCard1,
      @NonNull ClubStatisticsCardView clubStatisticsCard2,
      @NonNull ClubStatisticsCardView clubStatisticsCard3,
      @NonNull ClubStatisticsCardView clubStatisticsCard4,
      @NonNull PremiumBannerTeaserView clubStatisticsPremiumTeaserView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.clubStatisticsCard1 = clubStatisticsCard1;
    this.clubStatisticsCard2 = clubStatisticsCard2;
    this.clubStatisticsCard3 = clubStatisticsCard3;
    this.clubStatisticsCard4 = clubStatisticsCard4;
    this.clubStatisticsPremiumTeaserView = clubStatisticsPremiumTeaserView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClubStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied, so the caller must
    // supply layout params when it later adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClubStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the parent can supply layout params for
    // the inflated root without adding it. The inflater then returns the layout's own root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_club_statistics, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClubStatisticsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and any null result breaks out to the code after
    // the block, so the exception names the id that was just tried. For example, if cards 1 and 2
    // are found but club_statistics_card_3 is not, id still holds card 3's id when the throw runs.
    // Only reaching the return means every required view exists.
    missingId: {
      id = R.id.club_statistics_card_1;
      ClubStatisticsCardView clubStatisticsCard1 = ViewBindings.findChildViewById(rootView, id);
      if (clubStatisticsCard1 == null) {
        break missingId;
      }

      id = R.id.club_statistics_card_2;
      ClubStatisticsCardView clubStatisticsCard2 = ViewBindings.findChildViewById(rootView, id);
      if (clubStatisticsCard2 == null) {
        break missingId;
      }

      id = R.id.club_statistics_card_3;
      ClubStatisticsCardView clubStatisticsCard3 = ViewBindings.findChildViewById(rootView, id);
      if (clubStatisticsCard3 == null) {
        break missingId;
      }

      id = R.id.club_statistics_card_4;
      ClubStatisticsCardView clubStatisticsCard4 = ViewBindings.findChildViewById(rootView, id);
      if (clubStatisticsCard4 == null) {
        break missingId;
      }

      id = R.id.club_statistics_premium_teaser_view;
      PremiumBannerTeaserView clubStatisticsPremiumTeaserView =
          ViewBindings.findChildViewById(rootView, id);
      if (clubStatisticsPremiumTeaserView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutClubStatisticsBinding((ConstraintLayout) rootView, clubStatisticsCard1,
          clubStatisticsCard2, clubStatisticsCard3, clubStatisticsCard4,
          clubStatisticsPremiumTeaserView, rootLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is more
    // readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
