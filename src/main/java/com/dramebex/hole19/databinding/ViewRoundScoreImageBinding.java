/*
 * Binds the views of the round score image layout: inflate puts the layout's content into a
 * caller-supplied parent and hands that same parent to bind, which looks up eight child views by
 * ID and keeps them in final fields. The parent becomes the root, so getRoot returns the container
 * the caller passed in rather than a view created here. The first lookup that finds nothing ends
 * binding and raises an exception naming that ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewRoundScoreImageBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not the inflated content, and every child lookup in
   * bind searches below it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout courseInfoContainer;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView courseParamsText;

  @NonNull
  public final ImageView golferIcon;

  @NonNull
  public final TextView roundDateText;

  @NonNull
  public final ShapeableImageView scoreBackgroundImage;

  @NonNull
  public final TextView scoreQualityText;

  @NonNull
  public final TextView scoreText;

  public ViewRoundScoreImageBinding(@NonNull View rootView,
      @NonNull LinearLayout courseInfoContainer, @NonNull TextView courseNameText,
      @NonNull TextView courseParamsText, @NonNull ImageView golferIcon,
      @NonNull TextView roundDateText, @NonNull ShapeableImageView scoreBackgroundImage,
      @NonNull TextView scoreQualityText, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.courseInfoContainer = courseInfoContainer;
    this.courseNameText = courseNameText;
    this.courseParamsText = courseParamsText;
    this.golferIcon = golferIcon;
    this.roundDateText = roundDateText;
    this.scoreBackgroundImage = scoreBackgroundImage;
    this.scoreQualityText = scoreQualityText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundScoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails with the argument
    // name before any layout work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is not needed
    // because the binding is built on parent.
    inflater.inflate(R.layout.view_round_score_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoundScoreImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so when a lookup returns null and breaks
    // out of the block, id still names the view that was not found and the later lookups are
    // skipped.
    missingId: {
      id = R.id.courseInfoContainer;
      // A view with the right ID but a different class fails this cast with a ClassCastException
      // rather than the missing-ID error below.
      LinearLayout courseInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseInfoContainer == null) {
        break missingId;
      }

      id = R.id.courseNameText;
      TextView courseNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.courseParamsText;
      TextView courseParamsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseParamsText == null) {
        break missingId;
      }

      id = R.id.golferIcon;
      ImageView golferIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (golferIcon == null) {
        break missingId;
      }

      id = R.id.roundDateText;
      TextView roundDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundDateText == null) {
        break missingId;
      }

      id = R.id.scoreBackgroundImage;
      ShapeableImageView scoreBackgroundImage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (scoreBackgroundImage == null) {
        break missingId;
      }

      id = R.id.scoreQualityText;
      TextView scoreQualityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreQualityText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every field of the new binding is
      // non-null.
      return new ViewRoundScoreImageBinding(rootView, courseInfoContainer, courseNameText,
          courseParamsText, golferIcon, roundDateText, scoreBackgroundImage, scoreQualityText,
          scoreText);
    }
    // getResourceName returns the full package:type/entry name, so a missing scoreText gives a
    // message ending in id/scoreText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
