/*
 * Binds the view_location_permissions_placeholder layout to final typed fields: a LinearLayout
 * root, an allowLocation button, an image and a title text. Either inflate overload funnels into
 * bind, which checks the three ids in order and throws on the first one missing, so a returned
 * instance always has every field set.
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

import hole19.ui.buttons.Button;

public final class ViewLocationPermissionsPlaceholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The type is hole19.ui.buttons.Button from the import, not android.widget.Button, so callers
   * get that class's API and bind casts the found view to it.
   */
  @NonNull
  public final Button allowLocation;

  @NonNull
  public final ImageView locationPermissionsImage;

  @NonNull
  public final TextView locationPermissionsTitle;

  public ViewLocationPermissionsPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull Button allowLocation, @NonNull ImageView locationPermissionsImage,
      @NonNull TextView locationPermissionsTitle) {
    this.rootView = rootView;
    this.allowLocation = allowLocation;
    this.locationPermissionsImage = locationPermissionsImage;
    this.locationPermissionsTitle = locationPermissionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationPermissionsPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither attached nor given LayoutParams from a parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationPermissionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_location_permissions_placeholder, parent, false);
    // Attaching is done here instead of inside inflate so that the returned root is this layout's
    // LinearLayout; true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationPermissionsPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.allowLocation;
      Button allowLocation = ViewBindings.findChildViewById(rootView, id);
      if (allowLocation == null) {
        break missingId;
      }

      id = R.id.locationPermissionsImage;
      ImageView locationPermissionsImage = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionsImage == null) {
        break missingId;
      }

      id = R.id.locationPermissionsTitle;
      TextView locationPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionsTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the LinearLayout cast on the root is the
      // last check before construction.
      return new ViewLocationPermissionsPlaceholderBinding((LinearLayout) rootView, allowLocation,
          locationPermissionsImage, locationPermissionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
