/*
 * Binds the welcome-user layout, a LinearLayout root with a continue button and a text view, to
 * final typed fields. inflate builds R.layout.fragment_welcome_user and returns bind's result for
 * its root. bind finds each child by id and throws a NullPointerException with the resource name
 * of the first one missing.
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

public final class FragmentWelcomeUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final TextView welcomeUserText;

  public FragmentWelcomeUserBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton continueButton, @NonNull TextView welcomeUserText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.welcomeUserText = welcomeUserText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the next step. Passing parent still lets the inflater build
    // the root's layout params for it.
    View root = inflater.inflate(R.layout.fragment_welcome_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // A break leaves id set to the lookup that failed. Example: a tree without continueButton
    // stops at the first check, so welcomeUserText is never searched and the message names
    // continueButton.
    missingId: {
      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.welcomeUserText;
      TextView welcomeUserText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeUserText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException.
      return new FragmentWelcomeUserBinding((LinearLayout) rootView, continueButton,
          welcomeUserText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
