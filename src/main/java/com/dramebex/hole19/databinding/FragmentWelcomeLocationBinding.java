/*
 * Wraps the welcome-location layout's root and its two required children in final fields. inflate
 * builds the tree from R.layout.fragment_welcome_location and passes its root to bind, and bind
 * can also be called on a tree built elsewhere. bind throws a NullPointerException naming the
 * first required view it cannot find, so an instance it returns holds both children.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class FragmentWelcomeLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final TextView titleText;

  public FragmentWelcomeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton continueButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only guides the root's layout params. Attaching is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeLocationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentWelcomeLocationBinding((LinearLayout) rootView, continueButton, titleText);
    }
    // Reached only through a break. Example: with continueButton present but titleText absent, id
    // is R.id.titleText, and the message ends with a name of the form package:id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
