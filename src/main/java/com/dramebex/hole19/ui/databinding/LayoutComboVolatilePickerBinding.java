/*
 * Binds the volatile combo picker layout, whose root is a CardView, to nineteen typed view fields.
 * inflate loads the layout resource, optionally adds it to a parent and then calls bind; bind can
 * also be given a tree inflated elsewhere. bind looks up seventeen required descendants in a fixed
 * order, reuses the root as the card view and passes all of them to the constructor. The first
 * view found missing stops the process with a NullPointerException naming its resource id.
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

public final class LayoutComboVolatilePickerBinding implements ViewBinding {
  /**
   * Same object as cardView, because bind casts the one root view into both fields.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final FrameLayout listsContainer;

  @NonNull
  public final ImageView optionsArrowView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final PickerList pickerListLeftView;

  @NonNull
  public final PickerList pickerListRightView;

  @NonNull
  public final LinearLayout pickerLists;

  /**
   * Typed as a plain View, so bind accepts any view type with this id, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView textOptionLeft;

  @NonNull
  public final TextView textOptionRight;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titlesContainer;

  /**
   * Stores the views as given and checks nothing itself; the non-null lookups happen only in bind.
   */
  public LayoutComboVolatilePickerBinding(@NonNull CardView rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSave, @NonNull CardView cardView,
      @NonNull LinearLayout footer, @NonNull LinearLayout headerContainer,
      @NonNull ImageView headerView, @NonNull FrameLayout listsContainer,
      @NonNull ImageView optionsArrowView, @NonNull LinearLayout optionsContainer,
      @NonNull PickerList pickerListLeftView, @NonNull PickerList pickerListRightView,
      @NonNull LinearLayout pickerLists, @NonNull View progressBar,
      @NonNull TextView textOptionLeft, @NonNull TextView textOptionRight,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull LinearLayout titlesContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.cardView = cardView;
    this.footer = footer;
    this.headerContainer = headerContainer;
    this.headerView = headerView;
    this.listsContainer = listsContainer;
    this.optionsArrowView = optionsArrowView;
    this.optionsContainer = optionsContainer;
    this.pickerListLeftView = pickerListLeftView;
    this.pickerListRightView = pickerListRightView;
    this.pickerLists = pickerLists;
    this.progressBar = progressBar;
    this.textOptionLeft = textOptionLeft;
    this.textOptionRight = textOptionRight;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.titlesContainer = titlesContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboVolatilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, so the caller must add it to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboVolatilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching happens through addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_combo_volatile_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboVolatilePickerBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id pointing at the first missing
    // view. The lookups after it never run.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById looks in the root's descendants and not at the root, so an id on the
      // root itself would not be found here.
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The card is not looked up; the root itself is used. This cast throws ClassCastException if
      // the root is not a CardView, after the two button lookups have already run.
      CardView cardView = (CardView) rootView;

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerView;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.listsContainer;
      FrameLayout listsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listsContainer == null) {
        break missingId;
      }

      id = R.id.optionsArrowView;
      ImageView optionsArrowView = ViewBindings.findChildViewById(rootView, id);
      if (optionsArrowView == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.pickerListLeftView;
      PickerList pickerListLeftView = ViewBindings.findChildViewById(rootView, id);
      if (pickerListLeftView == null) {
        break missingId;
      }

      id = R.id.pickerListRightView;
      PickerList pickerListRightView = ViewBindings.findChildViewById(rootView, id);
      if (pickerListRightView == null) {
        break missingId;
      }

      id = R.id.pickerLists;
      LinearLayout pickerLists = ViewBindings.findChildViewById(rootView, id);
      if (pickerLists == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textOptionLeft;
      TextView textOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (textOptionLeft == null) {
        break missingId;
      }

      id = R.id.textOptionRight;
      TextView textOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (textOptionRight == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titlesContainer;
      LinearLayout titlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlesContainer == null) {
        break missingId;
      }

      // The cast repeats the one above, so rootView and cardView end up as the same CardView
      // instance.
      return new LayoutComboVolatilePickerBinding((CardView) rootView, buttonCancel, buttonSave,
          cardView, footer, headerContainer, headerView, listsContainer, optionsArrowView,
          optionsContainer, pickerListLeftView, pickerListRightView, pickerLists, progressBar,
          textOptionLeft, textOptionRight, textSubtitle, textTitle, titlesContainer);
    }
    // Only reached through break. getResourceName renders the id as package:type/entry, so a
    // missing textTitle gives a message ending in id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
