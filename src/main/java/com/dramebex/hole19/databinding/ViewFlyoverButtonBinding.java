/*
 * Inflates view_flyover_button into a required parent and exposes an ImageButton and a premium
 * badge image. inflate attaches the layout's content to the parent and then binds that parent, so
 * the parent serves as the root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewFlyoverButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView premiumBadge;

  public ViewFlyoverButtonBinding(@NonNull View rootView, @NonNull ImageButton button,
      @NonNull ImageView premiumBadge) {
    this.rootView = rootView;
    this.button = button;
    this.premiumBadge = premiumBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlyoverButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so null is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flyover_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlyoverButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if button is absent, premiumBadge is never searched
      // for.
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View containing both ids can be bound.
      return new ViewFlyoverButtonBinding(rootView, button, premiumBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
