/*
 * Binds item_add_formation, a MaterialCardView whose content is an included layout under
 * R.id.addItem. bind finds that included view and wraps it in its own AddPlayerItemBinding, so
 * callers reach the inner views through addItem's fields, while the card itself is the root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ItemAddFormationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A nested binding rather than a plain view; its root is the view found under R.id.addItem.
   */
  @NonNull
  public final AddPlayerItemBinding addItem;

  public ItemAddFormationBinding(@NonNull MaterialCardView rootView,
      @NonNull AddPlayerItemBinding addItem) {
    this.rootView = rootView;
    this.addItem = addItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFormationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addItem;
      View addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      // Only the presence of the addItem view is checked here. Lookups inside it are left to
      // AddPlayerItemBinding.bind, and whatever that throws passes straight out of this method.
      AddPlayerItemBinding binding_addItem = AddPlayerItemBinding.bind(addItem);

      return new ItemAddFormationBinding((MaterialCardView) rootView, binding_addItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAddFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
