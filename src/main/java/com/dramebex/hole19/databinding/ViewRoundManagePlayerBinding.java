/*
 * Binds the round player management layout. Its views are placed directly into a container the
 * caller supplies rather than under a root of their own. The only inflate method adds the layout's
 * views to that parent and then binds the parent itself, so getRoot returns the caller's view.
 * bind collects fourteen required children in a fixed order and returns only when all are present;
 * otherwise it throws with the name of the first missing id. Several alternative sub-layouts are
 * held at once, and this class changes no visibility or content itself.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.widgets.H19MatchPlayerAvatarView;

public final class ViewRoundManagePlayerBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type, because bind accepts any view and stores it uncast.
   * After inflate it is the parent that was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView addPlayerText;

  @NonNull
  public final H19MatchPlayerAvatarView matchPlayerAvatarView;

  @NonNull
  public final TextView playerMatchHcpTextView;

  @NonNull
  public final TextView playerNameTextView;

  @NonNull
  public final TextView playerPhcpTextView;

  @NonNull
  public final ImageView playerTee;

  @NonNull
  public final ImageView roundAddPlayerCircleIcon;

  @NonNull
  public final FrameLayout roundAddPlayerCircleLayout;

  @NonNull
  public final LinearLayout roundAddPlayerLayout;

  @NonNull
  public final FrameLayout roundHidePlayerCircleLayout;

  @NonNull
  public final LinearLayout roundPlayerHiddenLayout;

  @NonNull
  public final LinearLayout roundPlayerLayout;

  @NonNull
  public final LinearLayout roundPlayerLoadingLayout;

  @NonNull
  public final TextView selectTeeText;

  public ViewRoundManagePlayerBinding(@NonNull View rootView, @NonNull TextView addPlayerText,
      @NonNull H19MatchPlayerAvatarView matchPlayerAvatarView,
      @NonNull TextView playerMatchHcpTextView, @NonNull TextView playerNameTextView,
      @NonNull TextView playerPhcpTextView, @NonNull ImageView playerTee,
      @NonNull ImageView roundAddPlayerCircleIcon, @NonNull FrameLayout roundAddPlayerCircleLayout,
      @NonNull LinearLayout roundAddPlayerLayout, @NonNull FrameLayout roundHidePlayerCircleLayout,
      @NonNull LinearLayout roundPlayerHiddenLayout, @NonNull LinearLayout roundPlayerLayout,
      @NonNull LinearLayout roundPlayerLoadingLayout, @NonNull TextView selectTeeText) {
    this.rootView = rootView;
    this.addPlayerText = addPlayerText;
    this.matchPlayerAvatarView = matchPlayerAvatarView;
    this.playerMatchHcpTextView = playerMatchHcpTextView;
    this.playerNameTextView = playerNameTextView;
    this.playerPhcpTextView = playerPhcpTextView;
    this.playerTee = playerTee;
    this.roundAddPlayerCircleIcon = roundAddPlayerCircleIcon;
    this.roundAddPlayerCircleLayout = roundAddPlayerCircleLayout;
    this.roundAddPlayerLayout = roundAddPlayerLayout;
    this.roundHidePlayerCircleLayout = roundHidePlayerCircleLayout;
    this.roundPlayerHiddenLayout = roundPlayerHiddenLayout;
    this.roundPlayerLayout = roundPlayerLayout;
    this.roundPlayerLoadingLayout = roundPlayerLoadingLayout;
    this.selectTeeText = selectTeeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundManagePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked @NonNull, but a Java caller can still pass null. This check fails
    // with the message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because the binding is built from parent, not from a separate root.
    inflater.inflate(R.layout.view_round_manage_player, parent);
    // There is no one-argument overload: without a container there would be no view to bind.
    return bind(parent);
  }

  @NonNull
  public static ViewRoundManagePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Fourteen ids are checked in declaration order. For example, with player_tee and
    // select_tee_text both missing, player_tee is reported because it is checked first.
    missingId: {
      id = R.id.addPlayerText;
      TextView addPlayerText = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerText == null) {
        break missingId;
      }

      id = R.id.matchPlayerAvatarView;
      H19MatchPlayerAvatarView matchPlayerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerAvatarView == null) {
        break missingId;
      }

      id = R.id.player_match_hcp_text_view;
      TextView playerMatchHcpTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerMatchHcpTextView == null) {
        break missingId;
      }

      id = R.id.player_name_text_view;
      TextView playerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTextView == null) {
        break missingId;
      }

      id = R.id.player_phcp_text_view;
      TextView playerPhcpTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerPhcpTextView == null) {
        break missingId;
      }

      id = R.id.player_tee;
      ImageView playerTee = ViewBindings.findChildViewById(rootView, id);
      if (playerTee == null) {
        break missingId;
      }

      id = R.id.round_add_player_circle_icon;
      ImageView roundAddPlayerCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundAddPlayerCircleIcon == null) {
        break missingId;
      }

      id = R.id.round_add_player_circle_layout;
      FrameLayout roundAddPlayerCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundAddPlayerCircleLayout == null) {
        break missingId;
      }

      id = R.id.round_add_player_layout;
      LinearLayout roundAddPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundAddPlayerLayout == null) {
        break missingId;
      }

      id = R.id.round_hide_player_circle_layout;
      FrameLayout roundHidePlayerCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundHidePlayerCircleLayout == null) {
        break missingId;
      }

      id = R.id.round_player_hidden_layout;
      LinearLayout roundPlayerHiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayerHiddenLayout == null) {
        break missingId;
      }

      id = R.id.round_player_layout;
      LinearLayout roundPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayerLayout == null) {
        break missingId;
      }

      id = R.id.round_player_loading_layout;
      LinearLayout roundPlayerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayerLoadingLayout == null) {
        break missingId;
      }

      id = R.id.select_tee_text;
      TextView selectTeeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTeeText == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type works here, unlike the other bindings,
      // which cast their root.
      return new ViewRoundManagePlayerBinding(rootView, addPlayerText, matchPlayerAvatarView,
          playerMatchHcpTextView, playerNameTextView, playerPhcpTextView, playerTee,
          roundAddPlayerCircleIcon, roundAddPlayerCircleLayout, roundAddPlayerLayout,
          roundHidePlayerCircleLayout, roundPlayerHiddenLayout, roundPlayerLayout,
          roundPlayerLoadingLayout, selectTeeText);
    }
    // Reached only through a break. getResourceName turns the stored id into its package-qualified
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
