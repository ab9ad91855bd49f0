/*
 * Gives typed access to two text views, a header row and a RecyclerView that are inflated straight
 * into a parent supplied by the caller. inflate adds the views to that parent and binds the
 * parent, so the parent becomes the root. bind looks the four ids up in order and throws on the
 * first one missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutPlayerFormationsBinding implements ViewBinding {
  /**
   * Holds the parent or the view given to bind, not a root created by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final LinearLayout formationsHeader;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView playersList;

  public LayoutPlayerFormationsBinding(@NonNull View rootView, @NonNull TextView drawText,
      @NonNull LinearLayout formationsHeader, @NonNull TextView headerText,
      @NonNull RecyclerView playersList) {
    this.rootView = rootView;
    this.drawText = drawText;
    this.formationsHeader = formationsHeader;
    this.headerText = headerText;
    this.playersList = playersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerFormationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null at runtime, since the annotation does not; the message is just the
    // argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views to parent, which is why bind is called on parent rather than on a
    // returned view.
    inflater.inflate(R.layout.layout_player_formations, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayerFormationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawText;
      TextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.formationsHeader;
      LinearLayout formationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (formationsHeader == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.playersList;
      RecyclerView playersList = ViewBindings.findChildViewById(rootView, id);
      if (playersList == null) {
        break missingId;
      }

      return new LayoutPlayerFormationsBinding(rootView, drawText, formationsHeader, headerText,
          playersList);
    }
    // Example: with drawText found but formationsHeader absent, id is R.id.formationsHeader and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
