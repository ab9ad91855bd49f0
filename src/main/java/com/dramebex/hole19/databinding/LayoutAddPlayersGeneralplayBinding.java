/*
 * Exposes the players RecyclerView of layout_add_players_generalplay under a LinearLayout root.
 * inflate builds the layout and hands the root to bind. bind requires the playersList child and
 * throws a NullPointerException with its resource name if it is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutAddPlayersGeneralplayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView playersList;

  public LayoutAddPlayersGeneralplayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView playersList) {
    this.rootView = rootView;
    this.playersList = playersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPlayersGeneralplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPlayersGeneralplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding manually keeps the returned view as this layout's root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_players_generalplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPlayersGeneralplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playersList;
      // The search covers only views beneath the root, so the root cannot itself serve as
      // playersList.
      RecyclerView playersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playersList == null) {
        break missingId;
      }

      return new LayoutAddPlayersGeneralplayBinding((LinearLayout) rootView, playersList);
    }
    // A break always leaves id equal to R.id.playersList, the only ID checked, so that is the one
    // name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
