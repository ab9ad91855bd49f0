/*
 * Binds the small picker layout, whose CardView root contains a header container and icon, a lists
 * container, a single PickerList and an option text. inflate loads the layout resource, optionally
 * attaches it to a parent and passes the root to bind. bind reuses the root as the card view and
 * looks up the other five views in order. The first missing view ends bind with a
 * NullPointerException naming its resource.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.volatilepicker.PickerList;

public final class LayoutSmallPickerBinding implements ViewBinding {
  /**
   * Same instance as cardView, since bind casts the root into both.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView headerIconView;

  @NonNull
  public final FrameLayout listsContainer;

  @NonNull
  public final PickerList pickerListView;

  @NonNull
  public final TextView textOption;

  public LayoutSmallPickerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout headerContainer, @NonNull ImageView headerIconView,
      @NonNull FrameLayout listsContainer, @NonNull PickerList pickerListView,
      @NonNull TextView textOption) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerContainer = headerContainer;
    this.headerIconView = headerIconView;
    this.listsContainer = listsContainer;
    this.pickerListView = pickerListView;
    this.textOption = textOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_small_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, not a found child. This cast runs first, so a root of another
      // type fails with ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      // id is assigned before each lookup so that a break leaves the first missing id for the
      // message.
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerIconView;
      ImageView headerIconView = ViewBindings.findChildViewById(rootView, id);
      if (headerIconView == null) {
        break missingId;
      }

      id = R.id.listsContainer;
      FrameLayout listsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listsContainer == null) {
        break missingId;
      }

      id = R.id.pickerListView;
      PickerList pickerListView = ViewBindings.findChildViewById(rootView, id);
      if (pickerListView == null) {
        break missingId;
      }

      id = R.id.textOption;
      TextView textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      return new LayoutSmallPickerBinding((CardView) rootView, cardView, headerContainer,
          headerIconView, listsContainer, pickerListView, textOption);
    }
    // Reached only by break. getResourceName yields package:type/entry, so the message ends in
    // id/pickerListView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
