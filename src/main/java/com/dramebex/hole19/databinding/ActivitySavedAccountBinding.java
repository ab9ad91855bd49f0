/*
 * Wraps the inflated activity_saved_account layout and holds direct references to its ScrollView
 * root and seventeen child views, so callers can reach them without repeated lookups. Control runs
 * from inflate to bind to the constructor. inflate builds the view tree, bind looks up every
 * required child by ID and throws as soon as one is absent, and only then does the constructor
 * store them. After construction nothing changes, because every field is final.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.buttons.LoadingButton;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.graphics.UserProfileGradient;
import hole19.ui.widgets.H19AvatarView;
import hole19.ui.widgets.H19EditCellView;

public final class ActivitySavedAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts its root argument to ScrollView, so
   * the layout's outermost element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each remaining field holds the child that bind found under the R.id of matching name, for
   * example linearLayout5 under R.id.linear_layout_5 and headerBackground under
   * R.id.headerBackground.
   */
  @NonNull
  public final H19EditCellView emailPasswordEditCell;

  @NonNull
  public final TextView emailPasswordErrorText;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView hole19Logo;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final H19AvatarView savedAccountAvatar;

  @NonNull
  public final TextView savedAccountCreateAccountText;

  @NonNull
  public final H19LargeButton savedAccountEmailLoginButton;

  @NonNull
  public final LinearLayout savedAccountEmailLoginLayout;

  @NonNull
  public final LoadingButton savedAccountFacebookLoginButton;

  @NonNull
  public final TextView savedAccountForgetAccountButton;

  @NonNull
  public final LoadingButton savedAccountGoogleLoginButton;

  @NonNull
  public final TextView savedAccountProfileEmailTextView;

  @NonNull
  public final TextView savedAccountProfileNameTextView;

  @NonNull
  public final UserProfileGradient userProfileGradient;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each one was
   * actually found, so code calling this constructor directly must supply every view itself.
   */
  public ActivitySavedAccountBinding(@NonNull ScrollView rootView,
      @NonNull H19EditCellView emailPasswordEditCell, @NonNull TextView emailPasswordErrorText,
      @NonNull TextView forgotPasswordButton, @NonNull FrameLayout frameLayout,
      @NonNull View headerBackground, @NonNull ImageView hole19Logo,
      @NonNull LinearLayout linearLayout5, @NonNull H19AvatarView savedAccountAvatar,
      @NonNull TextView savedAccountCreateAccountText,
      @NonNull H19LargeButton savedAccountEmailLoginButton,
      @NonNull LinearLayout savedAccountEmailLoginLayout,
      @NonNull LoadingButton savedAccountFacebookLoginButton,
      @NonNull TextView savedAccountForgetAccountButton,
      @NonNull LoadingButton savedAccountGoogleLoginButton,
      @NonNull TextView savedAccountProfileEmailTextView,
      @NonNull TextView savedAccountProfileNameTextView,
      @NonNull UserProfileGradient userProfileGradient) {
    this.rootView = rootView;
    this.emailPasswordEditCell = emailPasswordEditCell;
    this.emailPasswordErrorText = emailPasswordErrorText;
    this.forgotPasswordButton = forgotPasswordButton;
    this.frameLayout = frameLayout;
    this.headerBackground = headerBackground;
    this.hole19Logo = hole19Logo;
    this.linearLayout5 = linearLayout5;
    this.savedAccountAvatar = savedAccountAvatar;
    this.savedAccountCreateAccountText = savedAccountCreateAccountText;
    this.savedAccountEmailLoginButton = savedAccountEmailLoginButton;
    this.savedAccountEmailLoginLayout = savedAccountEmailLoginLayout;
    this.savedAccountFacebookLoginButton = savedAccountFacebookLoginButton;
    this.savedAccountForgetAccountButton = savedAccountForgetAccountButton;
    this.savedAccountGoogleLoginButton = savedAccountGoogleLoginButton;
    this.savedAccountProfileEmailTextView = savedAccountProfileEmailTextView;
    this.savedAccountProfileNameTextView = savedAccountProfileNameTextView;
    this.userProfileGradient = userProfileGradient;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySavedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root gets no layout params from a
    // parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than parent,
    // and parent only supplies layout params. bind needs that root, because given parent it would
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_saved_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup, which the error message then names.
    int id;
    // Each step sets id, looks up the child among rootView's descendants and breaks out of
    // missingId on the first null. Because the order is fixed, only the earliest absent view is
    // reported; if both email_password_edit_cell and user_profile_gradient are missing, the
    // message names email_password_edit_cell.
    missingId: {
      id = R.id.email_password_edit_cell;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view with this ID but a different class throws ClassCastException here
      // instead of producing the missing-view error.
      H19EditCellView emailPasswordEditCell = ViewBindings.findChildViewById(rootView, id);
      if (emailPasswordEditCell == null) {
        break missingId;
      }

      id = R.id.email_password_error_text;
      TextView emailPasswordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailPasswordErrorText == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.hole19Logo;
      ImageView hole19Logo = ViewBindings.findChildViewById(rootView, id);
      if (hole19Logo == null) {
        break missingId;
      }

      id = R.id.linear_layout_5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.saved_account_avatar;
      H19AvatarView savedAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountAvatar == null) {
        break missingId;
      }

      id = R.id.saved_account_create_account_text;
      TextView savedAccountCreateAccountText = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountCreateAccountText == null) {
        break missingId;
      }

      id = R.id.saved_account_email_login_button;
      H19LargeButton savedAccountEmailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountEmailLoginButton == null) {
        break missingId;
      }

      id = R.id.saved_account_email_login_layout;
      LinearLayout savedAccountEmailLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountEmailLoginLayout == null) {
        break missingId;
      }

      id = R.id.saved_account_facebook_login_button;
      LoadingButton savedAccountFacebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountFacebookLoginButton == null) {
        break missingId;
      }

      id = R.id.saved_account_forget_account_button;
      TextView savedAccountForgetAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountForgetAccountButton == null) {
        break missingId;
      }

      id = R.id.saved_account_google_login_button;
      LoadingButton savedAccountGoogleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountGoogleLoginButton == null) {
        break missingId;
      }

      id = R.id.saved_account_profile_email_text_view;
      TextView savedAccountProfileEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountProfileEmailTextView == null) {
        break missingId;
      }

      id = R.id.saved_account_profile_name_text_view;
      TextView savedAccountProfileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedAccountProfileNameTextView == null) {
        break missingId;
      }

      id = R.id.user_profile_gradient;
      UserProfileGradient userProfileGradient = ViewBindings.findChildViewById(rootView, id);
      if (userProfileGradient == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivitySavedAccountBinding((ScrollView) rootView, emailPasswordEditCell,
          emailPasswordErrorText, forgotPasswordButton, frameLayout, headerBackground, hole19Logo,
          linearLayout5, savedAccountAvatar, savedAccountCreateAccountText,
          savedAccountEmailLoginButton, savedAccountEmailLoginLayout, savedAccountFacebookLoginButton,
          savedAccountForgetAccountButton, savedAccountGoogleLoginButton,
          savedAccountProfileEmailTextView, savedAccountProfileNameTextView, userProfileGradient);
    }
    // Reachable only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so an absent hole19Logo gives a message ending in id/hole19Logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
