/*
 * Binds the premium feature banner layout: the inflate methods build
 * R.layout.view_premium_pro_feature_banner and pass its root to bind. bind looks up five child
 * views by ID and wraps them, with the root, in one holder whose public final fields callers use
 * directly. If any child is missing, bind throws instead of returning a partial holder.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewPremiumProFeatureBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureBanner;

  @NonNull
  public final CardView featureBannerCard;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureTitle;

  public ViewPremiumProFeatureBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureBanner, @NonNull CardView featureBannerCard,
      @NonNull TextView featureDescription, @NonNull ImageView featureIcon,
      @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.featureBanner = featureBanner;
    this.featureBannerCard = featureBannerCard;
    this.featureDescription = featureDescription;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProFeatureBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumProFeatureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout root rather than the parent. A given
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.view_premium_pro_feature_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumProFeatureBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that was
      // not found. For example, if featureBanner and featureBannerCard resolve but
      // featureDescription does not, the message names featureDescription's resource.
      id = R.id.featureBanner;
      ImageView featureBanner = ViewBindings.findChildViewById(rootView, id);
      if (featureBanner == null) {
        break missingId;
      }

      id = R.id.featureBannerCard;
      CardView featureBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (featureBannerCard == null) {
        break missingId;
      }

      id = R.id.featureDescription;
      TextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.featureIcon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to ConstraintLayout, so a
      // root of another type fails with ClassCastException.
      return new ViewPremiumProFeatureBannerBinding((ConstraintLayout) rootView, featureBanner,
          featureBannerCard, featureDescription, featureIcon, featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
