/*
 * Binds a team header layout whose content is inflated straight into a caller-supplied parent,
 * which then serves as the binding's root. bind looks up four required children, a card view, two
 * text views and a linear layout, and keeps them in final fields; if any lookup fails it throws
 * with the resource name of the first ID it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewRoundSetupTeamHeaderBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, rather than a view
   * created by this class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView teamFoursomesHcpContainer;

  @NonNull
  public final TextView teamFoursomesHcpText;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final LinearLayout teamTitleContainer;

  public ViewRoundSetupTeamHeaderBinding(@NonNull View rootView,
      @NonNull MaterialCardView teamFoursomesHcpContainer, @NonNull TextView teamFoursomesHcpText,
      @NonNull TextView teamTitle, @NonNull LinearLayout teamTitleContainer) {
    this.rootView = rootView;
    this.teamFoursomesHcpContainer = teamFoursomesHcpContainer;
    this.teamFoursomesHcpText = teamFoursomesHcpText;
    this.teamTitle = teamTitle;
    this.teamTitleContainer = teamTitleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundSetupTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with the argument
    // name instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent; the return value is not kept because bind works on
    // parent itself.
    inflater.inflate(R.layout.view_round_setup_team_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoundSetupTeamHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first null, so if both teamTitle and
    // teamTitleContainer are absent only teamTitle is reported, since id still holds its ID when
    // the block is left.
    missingId: {
      id = R.id.teamFoursomesHcpContainer;
      MaterialCardView teamFoursomesHcpContainer =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (teamFoursomesHcpContainer == null) {
        break missingId;
      }

      id = R.id.teamFoursomesHcpText;
      TextView teamFoursomesHcpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamFoursomesHcpText == null) {
        break missingId;
      }

      id = R.id.teamTitle;
      TextView teamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamTitle == null) {
        break missingId;
      }

      id = R.id.teamTitleContainer;
      LinearLayout teamTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamTitleContainer == null) {
        break missingId;
      }

      return new ViewRoundSetupTeamHeaderBinding(rootView, teamFoursomesHcpContainer,
          teamFoursomesHcpText, teamTitle, teamTitleContainer);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
