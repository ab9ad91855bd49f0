/*
 * Binds the parts of a loading button: text, icon, progress bar and their inner container, under a
 * FrameLayout root. Both inflate overloads pass the new tree to bind, which finds the required
 * children by id and throws, naming the first absent one. The container field is not a child
 * lookup but the root itself.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView buttonText;

  /**
   * Same instance as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  public LoadingButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonText,
      @NonNull FrameLayout container, @NonNull LinearLayout contentContainer,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.container = container;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the parent only contributes layout params. The addView below attaches
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // No id lookup happens here and id is left unchanged. A root that is not a FrameLayout
      // throws ClassCastException here, not the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingButtonBinding((FrameLayout) rootView, buttonText, container,
          contentContainer, icon, progressBar);
    }
    // Order matters for the message: with buttonText, contentContainer and icon present but
    // progressBar missing, id holds the progressBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
