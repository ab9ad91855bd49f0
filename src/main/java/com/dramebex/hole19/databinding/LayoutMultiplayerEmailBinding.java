/*
 * Gives typed access to five views inside a layout whose root is a LinearLayout: a check mark, an
 * avatar, an email field with its layout, and a name. Either inflate overload creates the layout
 * and hands its root to bind. bind looks each view up by id in a fixed order and builds the
 * binding only when all five are found.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView;

public final class LayoutMultiplayerEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final H19UserAvatarView multiplayerAvatar;

  @NonNull
  public final TextInputEditText multiplayerEmail;

  @NonNull
  public final TextInputLayout multiplayerEmailLayout;

  @NonNull
  public final TextView multiplayerName;

  /**
   * Stores the references as given without checking them; bind is the path that verifies each view
   * exists.
   */
  public LayoutMultiplayerEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkMark, @NonNull H19UserAvatarView multiplayerAvatar,
      @NonNull TextInputEditText multiplayerEmail, @NonNull TextInputLayout multiplayerEmailLayout,
      @NonNull TextView multiplayerName) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.multiplayerAvatar = multiplayerAvatar;
    this.multiplayerEmail = multiplayerEmail;
    this.multiplayerEmailLayout = multiplayerEmailLayout;
    this.multiplayerName = multiplayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiplayerEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached layout, so no parent layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiplayerEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so attaching stays under this method's control below.
    View root = inflater.inflate(R.layout.layout_multiplayer_email, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiplayerEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.multiplayerAvatar;
      H19UserAvatarView multiplayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerAvatar == null) {
        break missingId;
      }

      id = R.id.multiplayerEmail;
      TextInputEditText multiplayerEmail = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerEmail == null) {
        break missingId;
      }

      id = R.id.multiplayerEmailLayout;
      TextInputLayout multiplayerEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerEmailLayout == null) {
        break missingId;
      }

      id = R.id.multiplayerName;
      TextView multiplayerName = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when every id was found.
      return new LayoutMultiplayerEmailBinding((LinearLayout) rootView, checkMark, multiplayerAvatar,
          multiplayerEmail, multiplayerEmailLayout, multiplayerName);
    }
    // For example, if checkMark and multiplayerAvatar are found but multiplayerEmail is not, id
    // still holds R.id.multiplayerEmail, and the message ends with its resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
