/*
 * Binds the URL preview layout, whose root is a ConstraintLayout, to typed references for its
 * close icon, three text views, preview image and the root container. inflate creates the layout
 * detached, optionally adds it to a parent, and then calls bind. bind looks up each child and
 * constructs the binding. The urlPreviewContainer field refers to the root itself rather than a
 * separate child.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewUrlPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPreviewBody;

  @NonNull
  public final TextView tvPreviewSource;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final ConstraintLayout urlPreviewContainer;

  @NonNull
  public final ShapeableImageView urlPreviewImage;

  public ViewUrlPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvPreviewBody, @NonNull TextView tvPreviewSource,
      @NonNull TextView tvPreviewTitle, @NonNull ConstraintLayout urlPreviewContainer,
      @NonNull ShapeableImageView urlPreviewImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPreviewBody = tvPreviewBody;
    this.tvPreviewSource = tvPreviewSource;
    this.tvPreviewTitle = tvPreviewTitle;
    this.urlPreviewContainer = urlPreviewContainer;
    this.urlPreviewImage = urlPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent, when present, only supplies layout parameters for the
    // new root. Attachment is done separately below, so the created root, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.view_url_preview, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUrlPreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_preview_body;
      TextView tvPreviewBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewBody == null) {
        break missingId;
      }

      id = R.id.tv_preview_source;
      TextView tvPreviewSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSource == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root view; the cast throws
      // ClassCastException if bind is given a root that is not a ConstraintLayout.
      ConstraintLayout urlPreviewContainer = (ConstraintLayout) rootView;

      id = R.id.urlPreviewImage;
      ShapeableImageView urlPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewImage == null) {
        break missingId;
      }

      return new ViewUrlPreviewBinding((ConstraintLayout) rootView, ivClose, tvPreviewBody,
          tvPreviewSource, tvPreviewTitle, urlPreviewContainer, urlPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
