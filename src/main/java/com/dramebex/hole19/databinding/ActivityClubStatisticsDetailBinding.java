/*
 * Binds the club statistics detail layout to typed fields under a CoordinatorLayout root,
 * including a premium teaser view and a filters view. inflate produces the view tree, and bind
 * resolves the six required children by id in declaration order. If one is not found, bind throws
 * a NullPointerException with the resource name of the first missing view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.home.performance.filters.FiltersView;
import com.dramebex.hole19.ui.widgets.premium.PremiumBannerTeaserDialogView;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityClubStatisticsDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView clubsList;

  @NonNull
  public final LinearLayoutCompat emptyListLayout;

  @NonNull
  public final FiltersView filtersContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PremiumBannerTeaserDialogView premiumBannerTeaserDialog;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityClubStatisticsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView clubsList, @NonNull LinearLayoutCompat emptyListLayout,
      @NonNull FiltersView filtersContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull PremiumBannerTeaserDialogView premiumBannerTeaserDialog,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.clubsList = clubsList;
    this.emptyListLayout = emptyListLayout;
    this.filtersContainer = filtersContainer;
    this.nestedScrollView = nestedScrollView;
    this.premiumBannerTeaserDialog = premiumBannerTeaserDialog;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters, and the
    // explicit addView that follows does the attaching.
    View root = inflater.inflate(R.layout.activity_club_statistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClubStatisticsDetailBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the code after the labeled block knows which view broke
    // out.
    int id;
    missingId: {
      id = R.id.clubs_list;
      RecyclerView clubsList = ViewBindings.findChildViewById(rootView, id);
      if (clubsList == null) {
        break missingId;
      }

      id = R.id.empty_list_layout;
      LinearLayoutCompat emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      // R.id.filtersContainer is shared with the advanced statistics binding, but ids are resolved
      // only within this root, so the two layouts do not clash.
      id = R.id.filtersContainer;
      FiltersView filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.premium_banner_teaser_dialog;
      PremiumBannerTeaserDialogView premiumBannerTeaserDialog = ViewBindings.findChildViewById(rootView, id);
      if (premiumBannerTeaserDialog == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root must be a CoordinatorLayout or the cast throws
      // ClassCastException.
      return new ActivityClubStatisticsDetailBinding((CoordinatorLayout) rootView, clubsList,
          emptyListLayout, filtersContainer, nestedScrollView, premiumBannerTeaserDialog,
          toolbarLayout);
    }
    // getResourceName gives a package:id/entry string. For example, a missing nestedScrollView
    // ends the message with id/nestedScrollView, and clubs_list and empty_list_layout were already
    // found by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
