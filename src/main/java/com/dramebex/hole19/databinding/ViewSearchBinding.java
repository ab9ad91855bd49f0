/*
 * Binds a search field layout whose root is a MaterialCardView holding a clear button and a text
 * input. inflate creates the root detached, optionally adds it to a parent, and calls bind. bind
 * finds both children by ID and throws a NullPointerException naming the first one missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final EditText searchEditText;

  public ViewSearchBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView searchCard,
      @NonNull ImageView searchClearButton, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.searchCard = searchCard;
    this.searchClearButton = searchClearButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card root that bind expects; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // The card is the root view itself, so searchCard and rootView refer to the same object. The
    // cast runs before any lookup, so a root of another type fails with a ClassCastException
    // first.
    MaterialCardView searchCard = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.searchClearButton;
      ImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new ViewSearchBinding((MaterialCardView) rootView, searchCard, searchClearButton,
          searchEditText);
    }
    // Reached only through a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
