/*
 * Binds the add-player-guests layout into one object with a typed field for each view it needs:
 * two texts, the guest list and a nested binding for the new-guest button. Callers either inflate
 * the layout, which hands the new root to bind, or call bind on a root they already have. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. All fields are final, so a built binding keeps the same views for its whole
 * life.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class FragmentAddPlayerGuestsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addInformationText;

  @NonNull
  public final TextView createdByYouText;

  @NonNull
  public final RecyclerView guestList;

  /**
   * Holds a binding built from the included button view in bind, not the raw view itself.
   */
  @NonNull
  public final NewGuestButtonBinding newGuestButton;

  public FragmentAddPlayerGuestsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addInformationText, @NonNull TextView createdByYouText,
      @NonNull RecyclerView guestList, @NonNull NewGuestButtonBinding newGuestButton) {
    this.rootView = rootView;
    this.addInformationText = addInformationText;
    this.createdByYouText = createdByYouText;
    this.guestList = guestList;
    this.newGuestButton = newGuestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPlayerGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlayerGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params, and attaching is
    // always false here; when attachToParent is true the view is added below, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_add_player_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlayerGuestsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.addInformationText;
      TextView addInformationText = ViewBindings.findChildViewById(rootView, id);
      if (addInformationText == null) {
        break missingId;
      }

      id = R.id.createdByYouText;
      TextView createdByYouText = ViewBindings.findChildViewById(rootView, id);
      if (createdByYouText == null) {
        break missingId;
      }

      id = R.id.guestList;
      RecyclerView guestList = ViewBindings.findChildViewById(rootView, id);
      if (guestList == null) {
        break missingId;
      }

      id = R.id.newGuestButton;
      View newGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (newGuestButton == null) {
        break missingId;
      }
      // The nested binding is built only after the button view is found, so a missing button is
      // reported by its own id.
      NewGuestButtonBinding binding_newGuestButton = NewGuestButtonBinding.bind(newGuestButton);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAddPlayerGuestsBinding((LinearLayout) rootView, addInformationText,
          createdByYouText, guestList, binding_newGuestButton);
    }
    // For example, if addInformationText is found but createdByYouText is not, id still holds
    // R.id.createdByYouText, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
