/*
 * Gives typed references to a TextView and an ImageView that are inflated straight into a caller's
 * parent. That parent becomes the binding's root, and bind throws a NullPointerException naming
 * the first of the two ids it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutMinifiedNearbyBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate, or whatever view was passed to bind, so it can hold other
   * children too.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView locationHolder;

  @NonNull
  public final ImageView smallArrow;

  public LayoutMinifiedNearbyBinding(@NonNull View rootView, @NonNull TextView locationHolder,
      @NonNull ImageView smallArrow) {
    this.rootView = rootView;
    this.locationHolder = locationHolder;
    this.smallArrow = smallArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinifiedNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.locationHolder;
      TextView locationHolder = ViewBindings.findChildViewById(rootView, id);
      if (locationHolder == null) {
        break missingId;
      }

      id = R.id.smallArrow;
      ImageView smallArrow = ViewBindings.findChildViewById(rootView, id);
      if (smallArrow == null) {
        break missingId;
      }

      return new LayoutMinifiedNearbyBinding(rootView, locationHolder, smallArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMinifiedNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is then run on
    // parent rather than on a returned view.
    inflater.inflate(R.layout.layout_minified_nearby, parent);
    return bind(parent);
  }
}
