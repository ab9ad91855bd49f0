/*
 * Binds the shot tracker button layout by inflating it straight into a caller-supplied parent.
 * bind then finds the button, its text and its premium badge by ID inside that parent. The parent
 * becomes the binding's root, and a missing child ends bind with a NullPointerException naming its
 * ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewShotTrackerButtonBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, not to a view from the layout, so getRoot returns the
   * caller's own container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView premiumBadge;

  public ViewShotTrackerButtonBinding(@NonNull View rootView, @NonNull LinearLayout button,
      @NonNull TextView buttonText, @NonNull ImageView premiumBadge) {
    this.rootView = rootView;
    this.button = button;
    this.buttonText = buttonText;
    this.premiumBadge = premiumBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShotTrackerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the layout's views to parent, which is why bind receives
    // parent rather than the returned view.
    inflater.inflate(R.layout.view_shot_tracker_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShotTrackerButtonBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path can name the child that was missing.
    int id;
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      return new ViewShotTrackerButtonBinding(rootView, button, buttonText, premiumBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
