/*
 * Wraps the post_body layout, holding its root LinearLayout and four child views that are looked
 * up by id once. Both inflate overloads end in bind, and bind is the only place the children are
 * resolved. bind also works on a view that was inflated elsewhere. When any child is missing, bind
 * throws instead of returning a partly filled binding.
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

public final class PostBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView playVideoBt;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postText;

  public PostBodyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mediaContainer,
      @NonNull ImageView playVideoBt, @NonNull ImageView postImage, @NonNull TextView postText) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.playVideoBt = playVideoBt;
    this.postImage = postImage;
    this.postText = postText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view,
    // checked in the order mediaContainer, playVideoBt, postImage, postText.
    missingId: {
      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.playVideoBt;
      ImageView playVideoBt = ViewBindings.findChildViewById(rootView, id);
      if (playVideoBt == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postText;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PostBodyBinding((LinearLayout) rootView, mediaContainer, playVideoBt, postImage,
          postText);
    }
    // Reached only through a break, and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
