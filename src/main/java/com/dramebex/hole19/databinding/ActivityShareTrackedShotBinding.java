/*
 * Binds the activity_share_tracked_shot layout: a FrameLayout root holding four ImageButtons,
 * three TextViews and a TrackedShotShareImageView. inflate creates the tree and hands its root to
 * bind. bind resolves each of the eight children by ID and constructs the binding only when every
 * one exists; otherwise it throws, naming the first absent ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.shottracker.share.TrackedShotShareImageView;

public final class ActivityShareTrackedShotBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be the FrameLayout at the top of the layout, since bind casts to
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton hole19ShareIcon;

  @NonNull
  public final ImageButton moreShareIcon;

  @NonNull
  public final TrackedShotShareImageView shareImageView;

  /**
   * textView6 to textView8 are plain TextViews bound to R.id.textView6 through R.id.textView8, and
   * bind requires all three.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageButton whatsAppShareIcon;

  public ActivityShareTrackedShotBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageButton hole19ShareIcon,
      @NonNull ImageButton moreShareIcon, @NonNull TrackedShotShareImageView shareImageView,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull ImageButton whatsAppShareIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.hole19ShareIcon = hole19ShareIcon;
    this.moreShareIcon = moreShareIcon;
    this.shareImageView = shareImageView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.whatsAppShareIcon = whatsAppShareIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTrackedShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTrackedShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned View is the layout root that
    // bind needs. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_share_tracked_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTrackedShotBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so the error after a break names that view.
    int id;
    // The lookup order decides which ID is reported. With close_button and whats_app_share_icon
    // both missing, close_button is reported because the search stops there.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hole19_share_icon;
      ImageButton hole19ShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (hole19ShareIcon == null) {
        break missingId;
      }

      id = R.id.more_share_icon;
      ImageButton moreShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreShareIcon == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      // The assignment casts to TrackedShotShareImageView, so a different view class under
      // share_image_view raises ClassCastException instead of the missing-view error.
      TrackedShotShareImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.whats_app_share_icon;
      ImageButton whatsAppShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShareIcon == null) {
        break missingId;
      }

      return new ActivityShareTrackedShotBinding((FrameLayout) rootView, closeButton, hole19ShareIcon,
          moreShareIcon, shareImageView, textView6, textView7, textView8, whatsAppShareIcon);
    }
    // Runs only after a break. It resolves the numeric id to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
