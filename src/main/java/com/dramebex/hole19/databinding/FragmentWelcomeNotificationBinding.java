/*
 * Holds typed references to the welcome-notification layout's root LinearLayout and its text,
 * button and image children. Instances come from inflate, which builds
 * R.layout.fragment_welcome_notification and hands the root to bind, or from bind called on an
 * existing tree. bind looks up the three children by id in a fixed order and throws a
 * NullPointerException naming the first absent one.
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

import hole19.ui.buttons.H19LargeButton;

public final class FragmentWelcomeNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allowNotificationText;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final ImageView notificationImage;

  public FragmentWelcomeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowNotificationText, @NonNull H19LargeButton continueButton,
      @NonNull ImageView notificationImage) {
    this.rootView = rootView;
    this.allowNotificationText = allowNotificationText;
    this.continueButton = continueButton;
    this.notificationImage = notificationImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes no parent, so the root gets no layout params from one.
    // Passing a parent lets the inflater build them without attaching.
    View root = inflater.inflate(R.layout.fragment_welcome_notification, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // Checks run in the order allowNotificationText, continueButton, notificationImage. If the
    // text and the image are both absent, the error names allowNotificationText, because the first
    // failing check breaks out before id moves on.
    missingId: {
      id = R.id.allowNotificationText;
      TextView allowNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      return new FragmentWelcomeNotificationBinding((LinearLayout) rootView,
          allowNotificationText, continueButton, notificationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
