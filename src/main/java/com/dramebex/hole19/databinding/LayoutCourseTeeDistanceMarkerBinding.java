/*
 * Binds the tee distance marker layout: a dot indicator, an icon, a label and a value text, plus
 * two LinearLayout containers. Its only inflate needs a parent. It inflates the layout straight
 * into that parent and binds the parent, so rootView is the caller's own container. bind looks up
 * all six children in order and throws with the resource name of the first absent one.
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

import hole19.ui.widgets.H19CircleView;

public final class LayoutCourseTeeDistanceMarkerBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever was bound, after inflate the caller's parent, so bind
   * needs no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final H19CircleView dotIndicator;

  @NonNull
  public final LinearLayout teeContainer;

  @NonNull
  public final ImageView teeIcon;

  @NonNull
  public final TextView teeLabel;

  @NonNull
  public final LinearLayout teeLabelContainer;

  @NonNull
  public final TextView teeValue;

  public LayoutCourseTeeDistanceMarkerBinding(@NonNull View rootView,
      @NonNull H19CircleView dotIndicator, @NonNull LinearLayout teeContainer,
      @NonNull ImageView teeIcon, @NonNull TextView teeLabel,
      @NonNull LinearLayout teeLabelContainer, @NonNull TextView teeValue) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.teeContainer = teeContainer;
    this.teeIcon = teeIcon;
    this.teeLabel = teeLabel;
    this.teeLabelContainer = teeLabelContainer;
    this.teeValue = teeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseTeeDistanceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail here, before inflate runs, since the views are attached
    // to the parent and then bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches during inflation, so the marker views join parent at once; this class offers no way
    // to inflate the layout detached.
    inflater.inflate(R.layout.layout_course_tee_distance_marker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCourseTeeDistanceMarkerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Six lookups run in declaration order. For example, if dotIndicator, teeContainer and teeIcon
    // exist but teeLabel does not, id is R.id.teeLabel at the break, and teeLabelContainer and
    // teeValue are never searched.
    missingId: {
      id = R.id.dotIndicator;
      H19CircleView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.teeContainer;
      LinearLayout teeContainer = ViewBindings.findChildViewById(rootView, id);
      if (teeContainer == null) {
        break missingId;
      }

      id = R.id.teeIcon;
      ImageView teeIcon = ViewBindings.findChildViewById(rootView, id);
      if (teeIcon == null) {
        break missingId;
      }

      id = R.id.teeLabel;
      TextView teeLabel = ViewBindings.findChildViewById(rootView, id);
      if (teeLabel == null) {
        break missingId;
      }

      id = R.id.teeLabelContainer;
      LinearLayout teeLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (teeLabelContainer == null) {
        break missingId;
      }

      id = R.id.teeValue;
      TextView teeValue = ViewBindings.findChildViewById(rootView, id);
      if (teeValue == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any view as the root as long as the six
      // children are found beneath it.
      return new LayoutCourseTeeDistanceMarkerBinding(rootView, dotIndicator, teeContainer, teeIcon,
          teeLabel, teeLabelContainer, teeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
