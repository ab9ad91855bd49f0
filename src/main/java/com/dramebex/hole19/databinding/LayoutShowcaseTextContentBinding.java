/*
 * Gives typed access to the title, content and dismiss texts of a showcase text layout whose root
 * is a LinearLayout. Either inflate overload builds the view tree and hands it to bind, which
 * resolves each required child by id and throws, naming the first one that is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutShowcaseTextContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dismissText;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by looking up a child.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView titleText;

  public LayoutShowcaseTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView dismissText,
      @NonNull LinearLayout mainContent, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dismissText = dismissText;
    this.mainContent = mainContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowcaseTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowcaseTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attachment, when
    // requested, happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_showcase_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowcaseTextContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dismissText;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. A root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutShowcaseTextContentBinding((LinearLayout) rootView, contentText, dismissText,
          mainContent, titleText);
    }
    // If dismissText is missing, id still holds its resource, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
