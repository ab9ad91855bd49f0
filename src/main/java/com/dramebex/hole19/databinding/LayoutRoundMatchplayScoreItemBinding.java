/*
 * Holds typed references to the name label and avatar view of one player row. Both inflate
 * overloads end in bind, which looks up each required child by id beneath the root. It returns a
 * binding only when every child is found; otherwise it throws an exception that names the id it
 * could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class LayoutRoundMatchplayScoreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final H19UserAvatarView playerAvatar;

  public LayoutRoundMatchplayScoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull H19UserAvatarView playerAvatar) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.playerAvatar = playerAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundMatchplayScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundMatchplayScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and false leaves attaching
    // to the addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_round_matchplay_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundMatchplayScoreItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.playerAvatar;
      H19UserAvatarView playerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a row whose root is another type throws
      // ClassCastException even after both children were found.
      return new LayoutRoundMatchplayScoreItemBinding((LinearLayout) rootView, nameText,
          playerAvatar);
    }
    // id still holds the last id tried, so getResourceName turns it into a resource name for the
    // message. For example, a row that has nameText but lacks playerAvatar reports playerAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
