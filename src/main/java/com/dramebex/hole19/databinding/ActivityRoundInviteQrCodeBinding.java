/*
 * Holds direct references to the views of the round invite QR code layout, whose root is a
 * LinearLayout with text views, an image view, two Space views and a ComposeView. inflate builds
 * the layout and hands its root to bind, and bind can also be called on a view that already holds
 * this layout. bind fetches all eight children by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException with its resource name. Only when every lookup
 * succeeds is the binding constructed, so each field of a returned instance is non-null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ActivityRoundInviteQrCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final TextView holesText;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ComposeView toolbarComposeView;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they are all
   * present.
   */
  public ActivityRoundInviteQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseNameText, @NonNull TextView creatorText,
      @NonNull TextView holesText, @NonNull ImageView qrCodeImageView, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView textView10, @NonNull ComposeView toolbarComposeView) {
    this.rootView = rootView;
    this.courseNameText = courseNameText;
    this.creatorText = creatorText;
    this.holesText = holesText;
    this.qrCodeImageView = qrCodeImageView;
    this.space = space;
    this.space2 = space2;
    this.textView10 = textView10;
    this.toolbarComposeView = toolbarComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoundInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, while attaching is left to
    // the explicit addView below so the returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_round_invite_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoundInviteQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.courseNameText;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.creatorText;
      TextView creatorText = ViewBindings.findChildViewById(rootView, id);
      if (creatorText == null) {
        break missingId;
      }

      id = R.id.holesText;
      TextView holesText = ViewBindings.findChildViewById(rootView, id);
      if (holesText == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // Both Space views are required like the others, so removing either from the layout makes
      // bind throw even though they show no content.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolbarComposeView;
      ComposeView toolbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComposeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityRoundInviteQrCodeBinding((LinearLayout) rootView, courseNameText,
          creatorText, holesText, qrCodeImageView, space, space2, textView10,
          toolbarComposeView);
    }
    // Example: if courseNameText through space2 are found but textView10 is not, id holds
    // R.id.textView10, so the message names that id and toolbarComposeView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
