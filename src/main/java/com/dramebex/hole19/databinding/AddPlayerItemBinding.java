/*
 * Binds the add_player_item layout: a LinearLayout root with an add icon and add text, both
 * required. inflate creates the views and hands them to bind, which fills the binding or throws if
 * an ID is absent.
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

public final class AddPlayerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addText;

  public AddPlayerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIcon,
      @NonNull TextView addText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addText = addText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching is decided by attachToParent
    // below, which must not be true with a null parent.
    View root = inflater.inflate(R.layout.add_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the return; id still holds the ID that was being
    // sought, addIcon or addText.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new AddPlayerItemBinding((LinearLayout) rootView, addIcon, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
