/*
 * Binds the views of the flyover bottom sheet layout to typed fields, including a nested binding
 * for its collapsed section. Callers either build the layout through an inflate method, which
 * passes the new root to bind, or hand an existing root straight to bind. bind resolves each
 * required child in a fixed order and throws on the first one that is absent, so a returned
 * instance holds every view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class BottomSheetFlyoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: bind wraps the child found under R.id.flyoverCollapsedInfo with
   * the collapsed-section binding.
   */
  @NonNull
  public final BottomSheetFlyoverCollapsedBinding flyoverCollapsedInfo;

  @NonNull
  public final LinearLayout flyoverExpandedInfo;

  @NonNull
  public final ImageView flyoverIndicator;

  /**
   * Keeps the ViewStub object itself; after the stub is inflated it leaves the hierarchy, and this
   * field still points at the stub rather than at the content.
   */
  @NonNull
  public final ViewStub flyoverStub;

  @NonNull
  public final RecyclerView holesRecyclerView;

  @NonNull
  public final H19LargeButton primaryButton;

  @NonNull
  public final H19LargeButton secondaryButton;

  public BottomSheetFlyoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetFlyoverCollapsedBinding flyoverCollapsedInfo,
      @NonNull LinearLayout flyoverExpandedInfo, @NonNull ImageView flyoverIndicator,
      @NonNull ViewStub flyoverStub, @NonNull RecyclerView holesRecyclerView,
      @NonNull H19LargeButton primaryButton, @NonNull H19LargeButton secondaryButton) {
    this.rootView = rootView;
    this.flyoverCollapsedInfo = flyoverCollapsedInfo;
    this.flyoverExpandedInfo = flyoverExpandedInfo;
    this.flyoverIndicator = flyoverIndicator;
    this.flyoverStub = flyoverStub;
    this.holesRecyclerView = holesRecyclerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlyoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlyoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false keeps the root detached;
    // attaching by hand afterwards means bind gets the same root either way. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_flyover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlyoverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, and
    // the lines after the block turn that id into the error message.
    missingId: {
      id = R.id.flyoverCollapsedInfo;
      View flyoverCollapsedInfo = ViewBindings.findChildViewById(rootView, id);
      if (flyoverCollapsedInfo == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the collapsed
      // section throws from there, naming the inner id.
      BottomSheetFlyoverCollapsedBinding binding_flyoverCollapsedInfo = BottomSheetFlyoverCollapsedBinding.bind(flyoverCollapsedInfo);

      id = R.id.flyoverExpandedInfo;
      LinearLayout flyoverExpandedInfo = ViewBindings.findChildViewById(rootView, id);
      if (flyoverExpandedInfo == null) {
        break missingId;
      }

      id = R.id.flyoverIndicator;
      ImageView flyoverIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flyoverIndicator == null) {
        break missingId;
      }

      id = R.id.flyoverStub;
      ViewStub flyoverStub = ViewBindings.findChildViewById(rootView, id);
      if (flyoverStub == null) {
        break missingId;
      }

      id = R.id.holesRecyclerView;
      RecyclerView holesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (holesRecyclerView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      H19LargeButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      H19LargeButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new BottomSheetFlyoverBinding((ConstraintLayout) rootView,
          binding_flyoverCollapsedInfo, flyoverExpandedInfo, flyoverIndicator, flyoverStub,
          holesRecyclerView, primaryButton, secondaryButton);
    }
    // For example, if only holesRecyclerView is absent, the four lookups before it succeed and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
