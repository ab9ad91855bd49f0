/*
 * Wraps the views of the player formation card layout, whose root is a MaterialCardView, in typed
 * final fields. The inflate overloads create R.layout.item_player_formation and pass its root to
 * bind, which can also be used on an already inflated view. bind requires a delete button, a title
 * and exactly four player slot layouts, checks them in a fixed order and throws at the first one
 * missing, so a built binding never holds a null field.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.layout.RoundManagePlayerLayout;

public final class ItemPlayerFormationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView deleteButton;

  /**
   * First of four fixed slots; because bind insists on all four, callers can reach slots 1 to 4
   * without null checks.
   */
  @NonNull
  public final RoundManagePlayerLayout roundPlayer1Layout;

  @NonNull
  public final RoundManagePlayerLayout roundPlayer2Layout;

  @NonNull
  public final RoundManagePlayerLayout roundPlayer3Layout;

  @NonNull
  public final RoundManagePlayerLayout roundPlayer4Layout;

  @NonNull
  public final TextView title;

  public ItemPlayerFormationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView deleteButton, @NonNull RoundManagePlayerLayout roundPlayer1Layout,
      @NonNull RoundManagePlayerLayout roundPlayer2Layout,
      @NonNull RoundManagePlayerLayout roundPlayer3Layout,
      @NonNull RoundManagePlayerLayout roundPlayer4Layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.roundPlayer1Layout = roundPlayer1Layout;
    this.roundPlayer2Layout = roundPlayer2Layout;
    this.roundPlayer3Layout = roundPlayer3Layout;
    this.roundPlayer4Layout = roundPlayer4Layout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerFormationBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // A break out of this labeled block jumps to the throw, skipping any remaining look-ups, with
    // id naming the view that failed.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.roundPlayer1Layout;
      RoundManagePlayerLayout roundPlayer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer1Layout == null) {
        break missingId;
      }

      id = R.id.roundPlayer2Layout;
      RoundManagePlayerLayout roundPlayer2Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer2Layout == null) {
        break missingId;
      }

      id = R.id.roundPlayer3Layout;
      RoundManagePlayerLayout roundPlayer3Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer3Layout == null) {
        break missingId;
      }

      id = R.id.roundPlayer4Layout;
      RoundManagePlayerLayout roundPlayer4Layout = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayer4Layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root means the layout's root must be a MaterialCardView, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemPlayerFormationBinding((MaterialCardView) rootView, deleteButton,
          roundPlayer1Layout, roundPlayer2Layout, roundPlayer3Layout, roundPlayer4Layout, title);
    }
    // For example, if roundPlayer1Layout and roundPlayer2Layout exist but roundPlayer3Layout does
    // not, id still holds R.id.roundPlayer3Layout and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
