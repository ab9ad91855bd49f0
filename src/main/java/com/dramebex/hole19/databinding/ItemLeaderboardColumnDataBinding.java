/*
 * Binds the hole column layout, a LinearLayout holding three TextViews for hole number, par and
 * stroke index. inflate builds the view tree and delegates to bind. bind looks each child up by id
 * in a fixed order and fails fast with the resource name of the first absent one.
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

public final class ItemLeaderboardColumnDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView holeNumberText;

  @NonNull
  public final TextView holeParText;

  @NonNull
  public final TextView holeStrokeIndexText;

  public ItemLeaderboardColumnDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView holeNumberText, @NonNull TextView holeParText,
      @NonNull TextView holeStrokeIndexText) {
    this.rootView = rootView;
    this.holeNumberText = holeNumberText;
    this.holeParText = holeParText;
    this.holeStrokeIndexText = holeStrokeIndexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardColumnDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardColumnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve layout params and never attaches. A true
    // attachToParent adds the root here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_leaderboard_column_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardColumnDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup jumps to the single error path below, with id still holding the id that
    // was being searched. Reaching the return means all three children exist.
    missingId: {
      id = R.id.holeNumberText;
      TextView holeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (holeNumberText == null) {
        break missingId;
      }

      id = R.id.holeParText;
      TextView holeParText = ViewBindings.findChildViewById(rootView, id);
      if (holeParText == null) {
        break missingId;
      }

      id = R.id.holeStrokeIndexText;
      TextView holeStrokeIndexText = ViewBindings.findChildViewById(rootView, id);
      if (holeStrokeIndexText == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException instead of the missing-view error.
      return new ItemLeaderboardColumnDataBinding((LinearLayout) rootView, holeNumberText,
          holeParText, holeStrokeIndexText);
    }
    // If holeParText is absent, id still holds R.id.holeParText when the break fires. The message
    // then names it in package:id/holeParText form, even when holeStrokeIndexText is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
