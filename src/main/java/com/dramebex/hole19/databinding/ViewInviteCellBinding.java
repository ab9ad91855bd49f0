/*
 * Gives typed access to the view_invite_cell layout, whose MaterialCardView root holds two
 * ImageViews, logo and shareInvite. The inflate overloads end in bind, which finds both images or
 * throws naming the first id that is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewInviteCellBinding implements ViewBinding {
  /**
   * bind casts the received view to MaterialCardView, so this binding only fits a layout whose
   * root is that card type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView shareInvite;

  public ViewInviteCellBinding(@NonNull MaterialCardView rootView, @NonNull ImageView logo,
      @NonNull ImageView shareInvite) {
    this.rootView = rootView;
    this.logo = logo;
    this.shareInvite = shareInvite;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the card itself; parent, if present, only
    // supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.view_invite_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.shareInvite;
      ImageView shareInvite = ViewBindings.findChildViewById(rootView, id);
      if (shareInvite == null) {
        break missingId;
      }

      // Worked case: with logo found but shareInvite absent, id is R.id.shareInvite at the break
      // and the message names it; the card cast is reached only when both images are present.
      return new ViewInviteCellBinding((MaterialCardView) rootView, logo, shareInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
