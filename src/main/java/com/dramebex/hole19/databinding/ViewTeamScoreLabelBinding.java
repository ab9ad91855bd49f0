/*
 * Gives typed access to the teamLabel and teamScore text views of view_team_score_label, which is
 * always inflated straight into a caller's container, so the binding's root is that container
 * rather than a view of its own.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewTeamScoreLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView teamLabel;

  @NonNull
  public final TextView teamScore;

  public ViewTeamScoreLabelBinding(@NonNull View rootView, @NonNull TextView teamLabel,
      @NonNull TextView teamScore) {
    this.rootView = rootView;
    this.teamLabel = teamLabel;
    this.teamScore = teamScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamScoreLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This overload has no detached form; a null parent fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent, so bind is
    // then run on parent, making it the binding's root.
    inflater.inflate(R.layout.view_team_score_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTeamScoreLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teamLabel;
      TextView teamLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamLabel == null) {
        break missingId;
      }

      id = R.id.teamScore;
      TextView teamScore = ViewBindings.findChildViewById(rootView, id);
      if (teamScore == null) {
        break missingId;
      }

      return new ViewTeamScoreLabelBinding(rootView, teamLabel, teamScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
