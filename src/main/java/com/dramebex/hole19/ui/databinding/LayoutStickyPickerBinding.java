/*
 * Holds direct references to every view of the sticky picker layout, so callers can reach the
 * title texts, option labels, the two picker lists and the save, cancel and delete controls
 * without repeated lookups. A binding is built in one of two ways: an inflate overload creates the
 * layout and hands its root to bind, or bind is called on a root view that already exists. Bind
 * resolves each child ID in turn and either returns a fully filled binding or throws, so a
 * returned instance never carries a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.volatilepicker.PickerList;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the view tree
 * it was built from; a re-inflated layout needs a new binding.
 */
public final class LayoutStickyPickerBinding implements ViewBinding {
  /**
   * The layout's top-level view; the same object is also stored in container, since bind passes
   * the root for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  /**
   * Not found by ID lookup but taken as the root view itself in bind, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout deleteButton;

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

  @NonNull
  public final FrameLayout transparentContainer;

  /**
   * Stores the given views as they are, without checks; bind is the path that guarantees each
   * argument was found in the layout.
   */
  public LayoutStickyPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonSave, @NonNull FrameLayout container,
      @NonNull FrameLayout deleteButton, @NonNull LinearLayout footer,
      @NonNull LinearLayout headerContainer, @NonNull ImageView headerView,
      @NonNull FrameLayout listsContainer, @NonNull ImageView optionsArrowView,
      @NonNull LinearLayout optionsContainer, @NonNull PickerList pickerListLeftView,
      @NonNull PickerList pickerListRightView, @NonNull LinearLayout pickerLists,
      @NonNull TextView textOptionLeft, @NonNull TextView textOptionRight,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull LinearLayout titlesContainer, @NonNull FrameLayout transparentContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.container = container;
    this.deleteButton = deleteButton;
    this.footer = footer;
    this.headerContainer = headerContainer;
    this.headerView = headerView;
    this.listsContainer = listsContainer;
    this.optionsArrowView = optionsArrowView;
    this.optionsContainer = optionsContainer;
    this.pickerListLeftView = pickerListLeftView;
    this.pickerListRightView = pickerListRightView;
    this.pickerLists = pickerLists;
    this.textOptionLeft = textOptionLeft;
    this.textOptionRight = textOptionRight;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.titlesContainer = titlesContainer;
    this.transparentContainer = transparentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent until it is added somewhere.
   */
  @NonNull
  public static LayoutStickyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters for the root,
    // while leaving the decision to add it to the code below.
    View root = inflater.inflate(R.layout.layout_sticky_picker, parent, false);
    // Attaching needs a parent: passing true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each expected child under rootView and wraps them; the root must be a FrameLayout,
   * since it is cast for both container and rootView.
   */
  @NonNull
  public static LayoutStickyPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; reaching the
    // return inside means all lookups succeeded.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // This cast runs after only two lookups, so a root that is not a FrameLayout throws
      // ClassCastException before the remaining IDs are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.deleteButton;
      FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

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

      id = R.id.transparentContainer;
      FrameLayout transparentContainer = ViewBindings.findChildViewById(rootView, id);
      if (transparentContainer == null) {
        break missingId;
      }

      return new LayoutStickyPickerBinding((FrameLayout) rootView, buttonCancel, buttonSave,
          container, deleteButton, footer, headerContainer, headerView, listsContainer,
          optionsArrowView, optionsContainer, pickerListLeftView, pickerListRightView, pickerLists,
          textOptionLeft, textOptionRight, textSubtitle, textTitle, titlesContainer,
          transparentContainer);
    }
    // Turns the numeric ID into its resource name for the message; for example, if deleteButton is
    // absent, the lookups for buttonCancel and buttonSave pass, id is left as R.id.deleteButton,
    // and the message ends with its name in the form package:id/deleteButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, in the order the lookups run, even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
