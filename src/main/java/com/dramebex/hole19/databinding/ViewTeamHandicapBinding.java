/*
 * Gives typed access to the view_team_handicap layout, whose root card is exposed both as rootView
 * and as hcpCard and which must contain the hcpText child; inflate creates the layout and bind
 * wraps a root, throwing a NullPointerException naming hcpText when it is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewTeamHandicapBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView hcpCard;

  @NonNull
  public final TextView hcpText;

  public ViewTeamHandicapBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView hcpCard,
      @NonNull TextView hcpText) {
    this.rootView = rootView;
    this.hcpCard = hcpCard;
    this.hcpText = hcpText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout parameters but is attached only by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_team_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamHandicapBinding bind(@NonNull View rootView) {
    // The root itself is the card, so it is cast rather than searched for; a root of another type
    // throws ClassCastException.
    MaterialCardView hcpCard = (MaterialCardView) rootView;

    int id = R.id.hcpText;
    TextView hcpText = ViewBindings.findChildViewById(rootView, id);
    if (hcpText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTeamHandicapBinding((MaterialCardView) rootView, hcpCard, hcpText);
  }
}
