/*
 * Binds a ConstraintLayout-rooted layout to fields for seven text views, an image, a linear
 * container and a plain separator view. The one-argument inflate defers to the three-argument one,
 * which inflates detached, attaches on request and passes the root to bind. bind resolves all ten
 * ids in order and either returns a holder or throws naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutRoundDistanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actualDistanceText;

  @NonNull
  public final TextView actualDistanceValue;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final ImageView elevationIcon;

  @NonNull
  public final TextView elevationText;

  @NonNull
  public final TextView elevationValue;

  @NonNull
  public final TextView greenDistance;

  @NonNull
  public final TextView greenPosition;

  @NonNull
  public final LinearLayout playsLikeContainer;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View separator;

  public LayoutRoundDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualDistanceText, @NonNull TextView actualDistanceValue,
      @NonNull TextView distanceUnit, @NonNull ImageView elevationIcon,
      @NonNull TextView elevationText, @NonNull TextView elevationValue,
      @NonNull TextView greenDistance, @NonNull TextView greenPosition,
      @NonNull LinearLayout playsLikeContainer, @NonNull View separator) {
    this.rootView = rootView;
    this.actualDistanceText = actualDistanceText;
    this.actualDistanceValue = actualDistanceValue;
    this.distanceUnit = distanceUnit;
    this.elevationIcon = elevationIcon;
    this.elevationText = elevationText;
    this.elevationValue = elevationValue;
    this.greenDistance = greenDistance;
    this.greenPosition = greenPosition;
    this.playsLikeContainer = playsLikeContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no layout params are built from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent says, so the inflater returns this layout's
    // own root rather than the parent. Attaching happens below, and attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_round_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not the parent, keeps the lookups inside this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static LayoutRoundDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actualDistanceText;
      TextView actualDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (actualDistanceText == null) {
        break missingId;
      }

      id = R.id.actualDistanceValue;
      TextView actualDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (actualDistanceValue == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.elevationIcon;
      ImageView elevationIcon = ViewBindings.findChildViewById(rootView, id);
      if (elevationIcon == null) {
        break missingId;
      }

      id = R.id.elevationText;
      TextView elevationText = ViewBindings.findChildViewById(rootView, id);
      if (elevationText == null) {
        break missingId;
      }

      id = R.id.elevationValue;
      TextView elevationValue = ViewBindings.findChildViewById(rootView, id);
      if (elevationValue == null) {
        break missingId;
      }

      id = R.id.greenDistance;
      TextView greenDistance = ViewBindings.findChildViewById(rootView, id);
      if (greenDistance == null) {
        break missingId;
      }

      id = R.id.greenPosition;
      TextView greenPosition = ViewBindings.findChildViewById(rootView, id);
      if (greenPosition == null) {
        break missingId;
      }

      id = R.id.playsLikeContainer;
      LinearLayout playsLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (playsLikeContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is checked last, so the message names it only when the nine ids before it were
      // all found.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new LayoutRoundDistanceBinding((ConstraintLayout) rootView, actualDistanceText,
          actualDistanceValue, distanceUnit, elevationIcon, elevationText, elevationValue,
          greenDistance, greenPosition, playsLikeContainer, separator);
    }
    // Example: if elevationIcon is the first null lookup, id still holds R.id.elevationIcon and
    // the message ends with id/elevationIcon, while later ids such as greenDistance are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
