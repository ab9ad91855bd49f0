/*
 * Binds the new_guest_button layout: a LinearLayout root holding two ImageViews and a TextView.
 * inflate creates the tree and passes it to bind. bind looks up the three children by id and
 * either returns a binding or throws NullPointerException naming the missing id.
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

/**
 * All four view references are fixed at construction, and getRoot returns the LinearLayout root.
 */
public final class NewGuestButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addPlayerIcon;

  @NonNull
  public final TextView addPlayerText;

  @NonNull
  public final ImageView infoButton;

  public NewGuestButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPlayerIcon,
      @NonNull TextView addPlayerText, @NonNull ImageView infoButton) {
    this.rootView = rootView;
    this.addPlayerIcon = addPlayerIcon;
    this.addPlayerText = addPlayerText;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGuestButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGuestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_guest_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGuestButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // addPlayerIcon, addPlayerText and infoButton are checked in that order. The id variable holds
    // the id of the lookup that just ran, which is what the error reports.
    missingId: {
      id = R.id.addPlayerIcon;
      ImageView addPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerIcon == null) {
        break missingId;
      }

      id = R.id.addPlayerText;
      TextView addPlayerText = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerText == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NewGuestButtonBinding((LinearLayout) rootView, addPlayerIcon, addPlayerText,
          infoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
