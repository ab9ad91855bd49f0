/*
 * Holds direct references to the twenty-one named child views of the tracked-shot input layout, so
 * callers can reach them without repeated lookups. Creation goes through inflate, which adds the
 * layout's views into a caller-supplied parent. It then calls bind, which finds each required
 * child beneath that root and hands them all to the constructor. Every field is final and set only
 * in the constructor, so a binding does not change once built. If any required view is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;

public final class ViewTrackedShotInputBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind received, not a view guaranteed to be
   * created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clubAndLieSelectionLayout;

  @NonNull
  public final TextView clubNameText;

  @NonNull
  public final RecyclerView clubsList;

  @NonNull
  public final ImageButton decreasePuttsButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageButton increasePuttsButton;

  @NonNull
  public final LinearLayout innerContentLayout;

  @NonNull
  public final LinearLayout lieContainer;

  @NonNull
  public final TextView lieNameText;

  @NonNull
  public final RecyclerView liesList;

  @NonNull
  public final LinearProgressIndicator progressLine;

  @NonNull
  public final TextView puttsCountText;

  @NonNull
  public final LinearLayout puttsLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that ensures each
   * argument was actually found, so a direct caller must supply non-null views itself.
   */
  public ViewTrackedShotInputBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull LinearLayout clubAndLieSelectionLayout, @NonNull TextView clubNameText,
      @NonNull RecyclerView clubsList, @NonNull ImageButton decreasePuttsButton,
      @NonNull TextView deleteButton, @NonNull ImageView deleteIcon, @NonNull TextView distanceText,
      @NonNull TextView distanceUnitText, @NonNull FrameLayout footerContainer,
      @NonNull LinearLayout headerLayout, @NonNull ImageButton increasePuttsButton,
      @NonNull LinearLayout innerContentLayout, @NonNull LinearLayout lieContainer,
      @NonNull TextView lieNameText, @NonNull RecyclerView liesList,
      @NonNull LinearProgressIndicator progressLine, @NonNull TextView puttsCountText,
      @NonNull LinearLayout puttsLayout, @NonNull TextView saveButton,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clubAndLieSelectionLayout = clubAndLieSelectionLayout;
    this.clubNameText = clubNameText;
    this.clubsList = clubsList;
    this.decreasePuttsButton = decreasePuttsButton;
    this.deleteButton = deleteButton;
    this.deleteIcon = deleteIcon;
    this.distanceText = distanceText;
    this.distanceUnitText = distanceUnitText;
    this.footerContainer = footerContainer;
    this.headerLayout = headerLayout;
    this.increasePuttsButton = increasePuttsButton;
    this.innerContentLayout = innerContentLayout;
    this.lieContainer = lieContainer;
    this.lieNameText = lieNameText;
    this.liesList = liesList;
    this.progressLine = progressLine;
    this.puttsCountText = puttsCountText;
    this.puttsLayout = puttsLayout;
    this.saveButton = saveButton;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the view that bind received, which after inflate is the caller's parent rather than a
   * new view from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The two-argument LayoutInflater.inflate attaches the
   * inflated views to parent, and bind then runs on parent itself, so the returned binding's root
   * is the parent.
   */
  @NonNull
  public static ViewTrackedShotInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException carrying the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored; because a non-null root is passed, the inflater attaches the
    // layout's contents to parent, which is why bind searches parent.
    inflater.inflate(R.layout.view_tracked_shot_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTrackedShotInputBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives a single failure exit: each missing view breaks out past the return,
    // and id still holds the identifier that was being looked up at that moment.
    missingId: {
      // Lookups run in field-name order and stop at the first miss; if both clubsList and
      // tabLayout were absent, only clubsList would be reported.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clubAndLieSelectionLayout;
      LinearLayout clubAndLieSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubAndLieSelectionLayout == null) {
        break missingId;
      }

      id = R.id.clubNameText;
      TextView clubNameText = ViewBindings.findChildViewById(rootView, id);
      if (clubNameText == null) {
        break missingId;
      }

      id = R.id.clubsList;
      RecyclerView clubsList = ViewBindings.findChildViewById(rootView, id);
      if (clubsList == null) {
        break missingId;
      }

      id = R.id.decreasePuttsButton;
      ImageButton decreasePuttsButton = ViewBindings.findChildViewById(rootView, id);
      if (decreasePuttsButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distanceUnitText;
      TextView distanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitText == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.increasePuttsButton;
      ImageButton increasePuttsButton = ViewBindings.findChildViewById(rootView, id);
      if (increasePuttsButton == null) {
        break missingId;
      }

      id = R.id.innerContentLayout;
      LinearLayout innerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerContentLayout == null) {
        break missingId;
      }

      id = R.id.lieContainer;
      LinearLayout lieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lieContainer == null) {
        break missingId;
      }

      id = R.id.lieNameText;
      TextView lieNameText = ViewBindings.findChildViewById(rootView, id);
      if (lieNameText == null) {
        break missingId;
      }

      id = R.id.liesList;
      RecyclerView liesList = ViewBindings.findChildViewById(rootView, id);
      if (liesList == null) {
        break missingId;
      }

      id = R.id.progressLine;
      LinearProgressIndicator progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.puttsCountText;
      TextView puttsCountText = ViewBindings.findChildViewById(rootView, id);
      if (puttsCountText == null) {
        break missingId;
      }

      id = R.id.puttsLayout;
      LinearLayout puttsLayout = ViewBindings.findChildViewById(rootView, id);
      if (puttsLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every constructor argument is
      // non-null.
      return new ViewTrackedShotInputBinding(rootView, cardView, clubAndLieSelectionLayout,
          clubNameText, clubsList, decreasePuttsButton, deleteButton, deleteIcon, distanceText,
          distanceUnitText, footerContainer, headerLayout, increasePuttsButton, innerContentLayout,
          lieContainer, lieNameText, liesList, progressLine, puttsCountText, puttsLayout,
          saveButton, tabLayout);
    }
    // Turns the numeric id into its resource name so the error message names the absent view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
