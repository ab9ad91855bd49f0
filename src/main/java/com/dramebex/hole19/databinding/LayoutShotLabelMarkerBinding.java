/*
 * Wraps the views of the shot label marker layout so callers reach them through typed fields
 * instead of repeated id lookups. The layout's contents are inflated straight into a
 * caller-supplied parent, and that parent then becomes the binding's root. bind walks the required
 * ids in a fixed order and fails fast, naming the first one it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CircleView;

public final class LayoutShotLabelMarkerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind; the other fields are children
   * found beneath it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final H19CircleView circleView;

  @NonNull
  public final TextView clubLabel;

  @NonNull
  public final FrameLayout clubLabelContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView lieText;

  @NonNull
  public final LinearLayout mainInfoContainer;

  public LayoutShotLabelMarkerBinding(@NonNull View rootView, @NonNull H19CircleView circleView,
      @NonNull TextView clubLabel, @NonNull FrameLayout clubLabelContainer,
      @NonNull TextView descriptionText, @NonNull TextView lieText,
      @NonNull LinearLayout mainInfoContainer) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.clubLabel = clubLabel;
    this.clubLabelContainer = clubLabelContainer;
    this.descriptionText = descriptionText;
    this.lieText = lieText;
    this.mainInfoContainer = mainInfoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the two-argument inflate call attaches the layout's views directly
   * to it, so bind then searches the parent itself. The returned binding's getRoot is that parent,
   * not a newly created view.
   */
  @NonNull
  public static LayoutShotLabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_shot_label_marker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShotLabelMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circleView;
      H19CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.clubLabel;
      TextView clubLabel = ViewBindings.findChildViewById(rootView, id);
      if (clubLabel == null) {
        break missingId;
      }

      id = R.id.clubLabelContainer;
      FrameLayout clubLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubLabelContainer == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.lieText;
      TextView lieText = ViewBindings.findChildViewById(rootView, id);
      if (lieText == null) {
        break missingId;
      }

      id = R.id.mainInfoContainer;
      LinearLayout mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContainer == null) {
        break missingId;
      }

      return new LayoutShotLabelMarkerBinding(rootView, circleView, clubLabel, clubLabelContainer,
          descriptionText, lieText, mainInfoContainer);
    }
    // Reached only by break, so id still holds the lookup that failed: if circleView is found but
    // clubLabel is not, the message names the clubLabel resource and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
