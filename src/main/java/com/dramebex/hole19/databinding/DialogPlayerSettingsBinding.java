/*
 * Binds the player-settings dialog, a LinearLayout root holding a scroll view, avatar, name and
 * country text, three handicap input cells, a tee selector, two tooltip bubbles, and remove, save
 * and dismiss controls. inflate turns the layout resource into a view tree and passes it to bind.
 * bind resolves thirteen children in a fixed order and only then calls the constructor with all
 * fourteen references. Lookup order decides which id a failure reports. The constructor's
 * parameter order decides which field each view lands in.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.widgets.H19MatchPlayerAvatarView;
import com.dramebex.hole19.ui.widgets.H19HandicapEditTextView;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19BubbleTooltipView;
import hole19.ui.widgets.H19CellView;

public final class DialogPlayerSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.dismiss_button. Several ids here are snake_case while every field is
   * camelCase, so search the layout by id name, not by field name.
   */
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView playerCountryText;

  /**
   * First of three H19HandicapEditTextView fields. They are told apart only by id:
   * player_handicap_cell, playerMatchPlayHandicapCell and player_playing_handicap_cell.
   */
  @NonNull
  public final H19HandicapEditTextView playerHandicapCell;

  @NonNull
  public final H19MatchPlayerAvatarView playerInfoAvatar;

  /**
   * One of two H19BubbleTooltipView fields. The other is playerInfoTeeTooltipView, bound from
   * player_info_tee_tooltip_view.
   */
  @NonNull
  public final H19BubbleTooltipView playerInfoHandicapTooltipView;

  @NonNull
  public final TextView playerInfoNameText;

  @NonNull
  public final H19LargeButton playerInfoRemoveButton;

  @NonNull
  public final H19LargeButton playerInfoSaveButton;

  @NonNull
  public final ScrollView playerInfoScrollView;

  @NonNull
  public final H19BubbleTooltipView playerInfoTeeTooltipView;

  @NonNull
  public final H19HandicapEditTextView playerMatchPlayHandicapCell;

  @NonNull
  public final H19HandicapEditTextView playerPlayingHandicapCell;

  @NonNull
  public final H19CellView playerSelectTeeCell;

  /**
   * Stores each reference as given, with no checks. bind is the path that ensures every argument
   * was actually found under rootView.
   */
  public DialogPlayerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissButton, @NonNull TextView playerCountryText,
      @NonNull H19HandicapEditTextView playerHandicapCell,
      @NonNull H19MatchPlayerAvatarView playerInfoAvatar,
      @NonNull H19BubbleTooltipView playerInfoHandicapTooltipView,
      @NonNull TextView playerInfoNameText, @NonNull H19LargeButton playerInfoRemoveButton,
      @NonNull H19LargeButton playerInfoSaveButton, @NonNull ScrollView playerInfoScrollView,
      @NonNull H19BubbleTooltipView playerInfoTeeTooltipView,
      @NonNull H19HandicapEditTextView playerMatchPlayHandicapCell,
      @NonNull H19HandicapEditTextView playerPlayingHandicapCell,
      @NonNull H19CellView playerSelectTeeCell) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.playerCountryText = playerCountryText;
    this.playerHandicapCell = playerHandicapCell;
    this.playerInfoAvatar = playerInfoAvatar;
    this.playerInfoHandicapTooltipView = playerInfoHandicapTooltipView;
    this.playerInfoNameText = playerInfoNameText;
    this.playerInfoRemoveButton = playerInfoRemoveButton;
    this.playerInfoSaveButton = playerInfoSaveButton;
    this.playerInfoScrollView = playerInfoScrollView;
    this.playerInfoTeeTooltipView = playerInfoTeeTooltipView;
    this.playerMatchPlayHandicapCell = playerMatchPlayHandicapCell;
    this.playerPlayingHandicapCell = playerPlayingHandicapCell;
    this.playerSelectTeeCell = playerSelectTeeCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view to place in a dialog window or container.
    return rootView;
  }

  @NonNull
  public static DialogPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The later addView attaches the root, and that step
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.playerCountryText;
      TextView playerCountryText = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryText == null) {
        break missingId;
      }

      // A missing cell here is reported under its id name, for example
      // com.dramebex.hole19:id/player_handicap_cell, not as playerHandicapCell.
      id = R.id.player_handicap_cell;
      H19HandicapEditTextView playerHandicapCell = ViewBindings.findChildViewById(rootView, id);
      if (playerHandicapCell == null) {
        break missingId;
      }

      id = R.id.player_info_avatar;
      H19MatchPlayerAvatarView playerInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAvatar == null) {
        break missingId;
      }

      id = R.id.player_info_handicap_tooltip_view;
      H19BubbleTooltipView playerInfoHandicapTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoHandicapTooltipView == null) {
        break missingId;
      }

      id = R.id.player_info_name_text;
      TextView playerInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoNameText == null) {
        break missingId;
      }

      id = R.id.player_info_remove_button;
      H19LargeButton playerInfoRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoRemoveButton == null) {
        break missingId;
      }

      id = R.id.player_info_save_button;
      H19LargeButton playerInfoSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoSaveButton == null) {
        break missingId;
      }

      id = R.id.player_info_scroll_view;
      ScrollView playerInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoScrollView == null) {
        break missingId;
      }

      id = R.id.player_info_tee_tooltip_view;
      H19BubbleTooltipView playerInfoTeeTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoTeeTooltipView == null) {
        break missingId;
      }

      // Among the three handicap cells, only this one has a camelCase id. When editing the layout,
      // keep it spelled exactly as R.id.playerMatchPlayHandicapCell expects.
      id = R.id.playerMatchPlayHandicapCell;
      H19HandicapEditTextView playerMatchPlayHandicapCell = ViewBindings.findChildViewById(rootView, id);
      if (playerMatchPlayHandicapCell == null) {
        break missingId;
      }

      id = R.id.player_playing_handicap_cell;
      H19HandicapEditTextView playerPlayingHandicapCell = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayingHandicapCell == null) {
        break missingId;
      }

      id = R.id.player_select_tee_cell;
      H19CellView playerSelectTeeCell = ViewBindings.findChildViewById(rootView, id);
      if (playerSelectTeeCell == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three handicap cells, two
      // tooltips and two large buttons share types, so a swapped pair would still compile and bind
      // the wrong view to a field.
      return new DialogPlayerSettingsBinding((LinearLayout) rootView, dismissButton,
          playerCountryText, playerHandicapCell, playerInfoAvatar, playerInfoHandicapTooltipView,
          playerInfoNameText, playerInfoRemoveButton, playerInfoSaveButton, playerInfoScrollView,
          playerInfoTeeTooltipView, playerMatchPlayHandicapCell, playerPlayingHandicapCell,
          playerSelectTeeCell);
    }
    // Reached only through a break, with id set to the first absent view in lookup order. If
    // dismiss_button and player_select_tee_cell are both missing, only dismiss_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
