/*
 * Binds the post_footer layout: one root LinearLayout plus two TextViews and two ImageViews, each
 * resolved once by id. inflate builds the view tree and forwards it to bind. bind validates every
 * child and builds the binding only when all four are found; otherwise it throws.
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

public final class PostFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView likedByText;

  @NonNull
  public final ImageView likes;

  @NonNull
  public final ImageView shareIcon;

  public PostFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView comments,
      @NonNull TextView likedByText, @NonNull ImageView likes, @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.comments = comments;
    this.likedByText = likedByText;
    this.likes = likes;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent adds the root afterwards and so
    // fails when parent is null.
    View root = inflater.inflate(R.layout.post_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first view found missing, in
    // the order comments, likedByText, likes, shareIcon.
    missingId: {
      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.likedByText;
      TextView likedByText = ViewBindings.findChildViewById(rootView, id);
      if (likedByText == null) {
        break missingId;
      }

      id = R.id.likes;
      ImageView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new PostFooterBinding((LinearLayout) rootView, comments, likedByText, likes,
          shareIcon);
    }
    // Only a failed lookup gets here; the id is resolved to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
