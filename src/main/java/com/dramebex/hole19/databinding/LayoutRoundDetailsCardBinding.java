/*
 * Binds a card layout to typed fields for a grid, an icon container, an image, four settings
 * cells, three text views and a status view. Unlike the detached inflate pattern, inflate adds the
 * layout's views straight into a caller-supplied parent and then binds against that parent, so the
 * parent itself becomes the binding's root. bind resolves the eleven ids in a fixed order, keeps
 * the last id it tried, and throws with that id's name as soon as a lookup comes back null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundStatusView;

import hole19.ui.widgets.H19RoundSettingsCell;

public final class LayoutRoundDetailsCardBinding implements ViewBinding {
  /**
   * Typed as a plain View and never cast, because the root is whatever view bind was handed, which
   * for inflate is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final GridLayout cellsGrid;

  @NonNull
  public final FrameLayout editRoundNameIconContainer;

  @NonNull
  public final ShapeableImageView facilityImageSmall;

  @NonNull
  public final H19RoundSettingsCell invitedByCell;

  @NonNull
  public final H19RoundSettingsCell organiserCell;

  @NonNull
  public final H19RoundSettingsCell roundHcpAllowanceCell;

  @NonNull
  public final TextView roundName;

  @NonNull
  public final TextView roundNameSubtitle;

  @NonNull
  public final H19RoundSettingsCell roundScoringCell;

  @NonNull
  public final TextView roundStartsAt;

  @NonNull
  public final RoundStatusView roundStatusView;

  public LayoutRoundDetailsCardBinding(@NonNull View rootView, @NonNull GridLayout cellsGrid,
      @NonNull FrameLayout editRoundNameIconContainer,
      @NonNull ShapeableImageView facilityImageSmall, @NonNull H19RoundSettingsCell invitedByCell,
      @NonNull H19RoundSettingsCell organiserCell,
      @NonNull H19RoundSettingsCell roundHcpAllowanceCell, @NonNull TextView roundName,
      @NonNull TextView roundNameSubtitle, @NonNull H19RoundSettingsCell roundScoringCell,
      @NonNull TextView roundStartsAt, @NonNull RoundStatusView roundStatusView) {
    this.rootView = rootView;
    this.cellsGrid = cellsGrid;
    this.editRoundNameIconContainer = editRoundNameIconContainer;
    this.facilityImageSmall = facilityImageSmall;
    this.invitedByCell = invitedByCell;
    this.organiserCell = organiserCell;
    this.roundHcpAllowanceCell = roundHcpAllowanceCell;
    this.roundName = roundName;
    this.roundNameSubtitle = roundNameSubtitle;
    this.roundScoringCell = roundScoringCell;
    this.roundStartsAt = roundStartsAt;
    this.roundStatusView = roundStatusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail fast with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored because the lookups below run on parent directly.
    inflater.inflate(R.layout.layout_round_details_card, parent);
    // Binding against parent means every one of the eleven ids must be found somewhere under it; a
    // parent lacking any of them makes bind throw.
    return bind(parent);
  }

  @NonNull
  public static LayoutRoundDetailsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id the error reports: if both roundName and roundStartsAt are
      // absent, the block stops at roundName because it is checked earlier, and roundStartsAt is
      // never looked up.
      id = R.id.cellsGrid;
      GridLayout cellsGrid = ViewBindings.findChildViewById(rootView, id);
      if (cellsGrid == null) {
        break missingId;
      }

      id = R.id.editRoundNameIconContainer;
      FrameLayout editRoundNameIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (editRoundNameIconContainer == null) {
        break missingId;
      }

      id = R.id.facilityImageSmall;
      ShapeableImageView facilityImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (facilityImageSmall == null) {
        break missingId;
      }

      id = R.id.invitedByCell;
      H19RoundSettingsCell invitedByCell = ViewBindings.findChildViewById(rootView, id);
      if (invitedByCell == null) {
        break missingId;
      }

      id = R.id.organiserCell;
      H19RoundSettingsCell organiserCell = ViewBindings.findChildViewById(rootView, id);
      if (organiserCell == null) {
        break missingId;
      }

      id = R.id.roundHcpAllowanceCell;
      H19RoundSettingsCell roundHcpAllowanceCell = ViewBindings.findChildViewById(rootView, id);
      if (roundHcpAllowanceCell == null) {
        break missingId;
      }

      id = R.id.roundName;
      TextView roundName = ViewBindings.findChildViewById(rootView, id);
      if (roundName == null) {
        break missingId;
      }

      id = R.id.roundNameSubtitle;
      TextView roundNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (roundNameSubtitle == null) {
        break missingId;
      }

      id = R.id.roundScoringCell;
      H19RoundSettingsCell roundScoringCell = ViewBindings.findChildViewById(rootView, id);
      if (roundScoringCell == null) {
        break missingId;
      }

      id = R.id.roundStartsAt;
      TextView roundStartsAt = ViewBindings.findChildViewById(rootView, id);
      if (roundStartsAt == null) {
        break missingId;
      }

      id = R.id.roundStatusView;
      RoundStatusView roundStatusView = ViewBindings.findChildViewById(rootView, id);
      if (roundStatusView == null) {
        break missingId;
      }

      return new LayoutRoundDetailsCardBinding(rootView, cellsGrid, editRoundNameIconContainer,
          facilityImageSmall, invitedByCell, organiserCell, roundHcpAllowanceCell, roundName,
          roundNameSubtitle, roundScoringCell, roundStartsAt, roundStatusView);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName resolves
    // exactly that view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
