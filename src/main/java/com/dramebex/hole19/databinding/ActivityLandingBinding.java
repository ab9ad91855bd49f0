/*
 * Binds the activity_landing layout to a FrameLayout root and the views of a landing screen: a
 * logo image, two slogan texts, a sign-up H19LargeButton, the googleSignUpButton LoadingButton and
 * a login LinearLayout. Instances come from inflate, which builds the tree and hands the root to
 * bind, or from bind called on a root inflated elsewhere. bind looks up six children in field
 * order and throws a NullPointerException naming the first missing id, so a returned binding never
 * holds a null view.
 */
package com.dramebex.hole19.databinding;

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

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.buttons.LoadingButton;

import hole19.ui.buttons.H19LargeButton;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field instead of looking up a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingButton googleSignUpButton;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final H19LargeButton signupButton;

  @NonNull
  public final TextView sloganBottomText;

  @NonNull
  public final TextView sloganTopText;

  public ActivityLandingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LoadingButton googleSignUpButton, @NonNull LinearLayout loginLayout,
      @NonNull ImageView logoImage, @NonNull H19LargeButton signupButton,
      @NonNull TextView sloganBottomText, @NonNull TextView sloganTopText) {
    this.rootView = rootView;
    this.container = container;
    this.googleSignUpButton = googleSignUpButton;
    this.loginLayout = loginLayout;
    this.logoImage = logoImage;
    this.signupButton = signupButton;
    this.sloganBottomText = sloganBottomText;
    this.sloganTopText = sloganTopText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a parent given, the parent only supplies layout params for the
    // root, and the new view is not added to it.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-id check can run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.googleSignUpButton;
      LoadingButton googleSignUpButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (googleSignUpButton == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.signupButton;
      H19LargeButton signupButton = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.sloganBottomText;
      TextView sloganBottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sloganBottomText == null) {
        break missingId;
      }

      id = R.id.sloganTopText;
      // sloganTopText is checked last; reaching the return below means all six lookups found a
      // view.
      TextView sloganTopText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sloganTopText == null) {
        break missingId;
      }

      return new ActivityLandingBinding((FrameLayout) rootView, container, googleSignUpButton,
          loginLayout, logoImage, signupButton, sloganBottomText, sloganTopText);
    }
    // If loginLayout is absent, id was last set to R.id.loginLayout, so the message names it even
    // when logoImage and later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
