/*
 * Holds typed references to the views of the view_get_premium_feature layout: a guideline, a
 * shaped banner image, an icon and a title. Callers get a binding either by inflating the layout
 * through one of the inflate overloads or by passing an already inflated root to bind. Every path
 * ends in bind, which resolves the four children by id and throws if any is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewGetPremiumFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a field like the visible views, because bind requires it to be present in the layout.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ShapeableImageView premiumFeatureBannerImage;

  @NonNull
  public final ImageView premiumFeatureIcon;

  @NonNull
  public final TextView premiumFeatureTitle;

  public ViewGetPremiumFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline8, @NonNull ShapeableImageView premiumFeatureBannerImage,
      @NonNull ImageView premiumFeatureIcon, @NonNull TextView premiumFeatureTitle) {
    this.rootView = rootView;
    this.guideline8 = guideline8;
    this.premiumFeatureBannerImage = premiumFeatureBannerImage;
    this.premiumFeatureIcon = premiumFeatureIcon;
    this.premiumFeatureTitle = premiumFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and
    // attachment, when asked for, is a separate addView call.
    View root = inflater.inflate(R.layout.view_get_premium_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGetPremiumFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first missing view. id always holds the
    // last id tried, which is the one reported below.
    missingId: {
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.premium_feature_banner_image;
      ShapeableImageView premiumFeatureBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeatureBannerImage == null) {
        break missingId;
      }

      id = R.id.premium_feature_icon;
      ImageView premiumFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeatureIcon == null) {
        break missingId;
      }

      id = R.id.premium_feature_title;
      TextView premiumFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeatureTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewGetPremiumFeatureBinding((ConstraintLayout) rootView, guideline8,
          premiumFeatureBannerImage, premiumFeatureIcon, premiumFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
