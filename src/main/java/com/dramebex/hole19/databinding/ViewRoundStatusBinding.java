/*
 * Binds a status layout made of one icon view and one text view, inflated into a caller-supplied
 * parent that then acts as the binding's root. bind requires both children and throws with the
 * name of whichever ID it failed to find first.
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

public final class ViewRoundStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  public ViewRoundStatusBinding(@NonNull View rootView, @NonNull ImageView statusIcon,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit run-time check, since @NonNull alone does not prevent a null parent from reaching
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the content to parent and its returned view is dropped; the binding is
    // built on parent instead.
    inflater.inflate(R.layout.view_round_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoundStatusBinding bind(@NonNull View rootView) {
    int id;
    // If statusIcon is missing, statusText is never looked up and id still holds R.id.statusIcon
    // for the message below.
    missingId: {
      id = R.id.statusIcon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewRoundStatusBinding(rootView, statusIcon, statusText);
    }
    // Converts the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
