/*
 * Binds the item_round_invitation layout, whose MaterialCardView root holds one
 * RoundInvitationView. inflate builds the tree and passes it to bind, which requires that child
 * and throws naming its id if it is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationView;

public final class ItemRoundInvitationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RoundInvitationView invitationView;

  public ItemRoundInvitationBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundInvitationView invitationView) {
    this.rootView = rootView;
    this.invitationView = invitationView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays a separate step below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_round_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundInvitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invitationView;
      RoundInvitationView invitationView = ViewBindings.findChildViewById(rootView, id);
      if (invitationView == null) {
        break missingId;
      }

      // With one required child, the only missing-id failure is invitationView; a root that is not
      // a MaterialCardView fails at this cast instead.
      return new ItemRoundInvitationBinding((MaterialCardView) rootView, invitationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
