/*
 * Binds the match scorecard layout to typed fields: the label, team colour and single-player
 * containers, the root FrameLayout (which also serves as the matchplay container), and a nested
 * binding for the right scroll view. Callers either inflate, which creates the views and
 * optionally attaches them, or call bind on an existing root. Both paths end in bind, which
 * resolves each id in turn and throws on the first one that is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewMatchScorecardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final FrameLayout scMatchplayScorecardContainer;

  @NonNull
  public final LinearLayout scorecardLabelsContainer;

  /**
   * A nested binding rather than a view; its inner views are resolved by
   * ScMultiplayerScrollviewBinding.bind, not here.
   */
  @NonNull
  public final ScMultiplayerScrollviewBinding scorecardRightScrollview;

  @NonNull
  public final LinearLayout spScorecardContainer;

  @NonNull
  public final LinearLayout teamLabelColorsContainer;

  public ViewMatchScorecardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scMatchplayScorecardContainer,
      @NonNull LinearLayout scorecardLabelsContainer,
      @NonNull ScMultiplayerScrollviewBinding scorecardRightScrollview,
      @NonNull LinearLayout spScorecardContainer,
      @NonNull LinearLayout teamLabelColorsContainer) {
    this.rootView = rootView;
    this.scMatchplayScorecardContainer = scMatchplayScorecardContainer;
    this.scorecardLabelsContainer = scorecardLabelsContainer;
    this.scorecardRightScrollview = scorecardRightScrollview;
    this.spScorecardContainer = spScorecardContainer;
    this.teamLabelColorsContainer = teamLabelColorsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the addView below. When attachToParent is true, parent must be non-null or that call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_match_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchScorecardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout scMatchplayScorecardContainer = (FrameLayout) rootView;

      id = R.id.scorecard_labels_container;
      LinearLayout scorecardLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scorecardLabelsContainer == null) {
        break missingId;
      }

      id = R.id.scorecard_right_scrollview;
      View scorecardRightScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scorecardRightScrollview == null) {
        break missingId;
      }
      ScMultiplayerScrollviewBinding binding_scorecardRightScrollview = ScMultiplayerScrollviewBinding.bind(scorecardRightScrollview);

      id = R.id.sp_scorecard_container;
      LinearLayout spScorecardContainer = ViewBindings.findChildViewById(rootView, id);
      if (spScorecardContainer == null) {
        break missingId;
      }

      id = R.id.team_label_colors_container;
      LinearLayout teamLabelColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamLabelColorsContainer == null) {
        break missingId;
      }

      return new ViewMatchScorecardBinding((FrameLayout) rootView, scMatchplayScorecardContainer,
          scorecardLabelsContainer, binding_scorecardRightScrollview, spScorecardContainer,
          teamLabelColorsContainer);
    }
    // getResourceName turns the last id tried into its full resource name. For example, a missing
    // team colour container yields a message ending in "id/team_label_colors_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
