/*
 * Binds layout_matchplay_team_score_header: a LinearLayout with an ImageView, starIcon, and two
 * TextViews, teamName and teamScore. The inflate overloads feed the newly inflated root to bind.
 * bind resolves the three children in order and builds a holder whose fields are all final and
 * non-null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutMatchplayTeamScoreHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamScore;

  public LayoutMatchplayTeamScoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView starIcon, @NonNull TextView teamName, @NonNull TextView teamScore) {
    this.rootView = rootView;
    this.starIcon = starIcon;
    this.teamName = teamName;
    this.teamScore = teamScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchplayTeamScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchplayTeamScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own LinearLayout; inflating with
    // attach would return parent, and the cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.layout_matchplay_team_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchplayTeamScoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id keeps the spelling star_icon while the field is starIcon. The lookup goes
      // by the resource name, so the layout must keep that exact id.
      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.teamScore;
      TextView teamScore = ViewBindings.findChildViewById(rootView, id);
      if (teamScore == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a layout whose root is not a
      // LinearLayout still reports any missing child first.
      return new LayoutMatchplayTeamScoreHeaderBinding((LinearLayout) rootView, starIcon, teamName,
          teamScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
