/*
 * Wraps the image_acknowledgment_dialog layout, whose root view is itself the ImageView, so
 * binding is a cast with no child lookups. Both inflate overloads end in bind.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.ui.R;

public final class ImageAcknowledgmentDialogBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ackImage;

  public ImageAcknowledgmentDialogBinding(@NonNull ImageView rootView,
      @NonNull ImageView ackImage) {
    this.rootView = rootView;
    this.ackImage = ackImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAcknowledgmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAcknowledgmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is attached afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.image_acknowledgment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAcknowledgmentDialogBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this check is what rejects a null view; a cast of null would
    // otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and ackImage end up as the same ImageView; a root of another type throws
    // ClassCastException.
    ImageView ackImage = (ImageView) rootView;
    return new ImageAcknowledgmentDialogBinding((ImageView) rootView, ackImage);
  }
}
