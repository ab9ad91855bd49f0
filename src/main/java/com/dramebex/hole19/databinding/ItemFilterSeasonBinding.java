/*
 * Wraps a layout with a ConstraintLayout root and two TextViews, filterSeasonText and
 * filterSeasonNumberOfRoundsText, held as final fields. inflate creates the tree and passes its
 * root to bind. bind finds both text views by ID and either returns a full binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ItemFilterSeasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView filterSeasonNumberOfRoundsText;

  @NonNull
  public final TextView filterSeasonText;

  public ItemFilterSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterSeasonNumberOfRoundsText, @NonNull TextView filterSeasonText) {
    this.rootView = rootView;
    this.filterSeasonNumberOfRoundsText = filterSeasonNumberOfRoundsText;
    this.filterSeasonText = filterSeasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent with attachToParent false sizes the root with LayoutParams from the parent's
   * type without adding it. That suits containers that add their children themselves.
   */
  @NonNull
  public static ItemFilterSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSeasonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // filterSeasonNumberOfRoundsText is looked up first, so when both IDs are absent it is the one
    // reported.
    missingId: {
      id = R.id.filterSeasonNumberOfRoundsText;
      TextView filterSeasonNumberOfRoundsText = ViewBindings.findChildViewById(rootView, id);
      if (filterSeasonNumberOfRoundsText == null) {
        break missingId;
      }

      id = R.id.filterSeasonText;
      TextView filterSeasonText = ViewBindings.findChildViewById(rootView, id);
      if (filterSeasonText == null) {
        break missingId;
      }

      // Both text views were found by this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemFilterSeasonBinding((ConstraintLayout) rootView, filterSeasonNumberOfRoundsText, filterSeasonText);
    }
    // id holds the failed lookup's ID, turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
