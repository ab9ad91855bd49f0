/*
 * Wraps the club statistics info dialog layout in typed, final references to its image, close
 * button, dismiss button and three text views. Both inflate overloads end in bind, which can also
 * take a root that is already inflated. bind looks up every required view in a fixed order and
 * throws as soon as one is absent, so a built binding never holds a null view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class DialogClubStatisticsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final H19LargeButton dismissButton;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  public DialogClubStatisticsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageButton closeButton,
      @NonNull H19LargeButton dismissButton, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.closeButton = closeButton;
    this.dismissButton = dismissButton;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, so its layout_width and layout_height
    // attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // view is the layout's own root, which bind casts, and not the parent. The parent is still
    // passed so layout params can be built from it. attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_club_statistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubStatisticsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if appCompatImageView2 is found but close_button is not, the break leaves id as
    // R.id.close_button and the message names that view.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      H19LargeButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogClubStatisticsInfoBinding((ConstraintLayout) rootView, appCompatImageView2,
          closeButton, dismissButton, textView13, textView14, textView15);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
