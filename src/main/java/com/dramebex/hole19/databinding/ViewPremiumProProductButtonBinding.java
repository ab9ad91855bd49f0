/*
 * Binds the premium product button layout: inflate builds
 * R.layout.view_premium_pro_product_button, and bind resolves nine child views in a fixed order
 * and wraps them with the root. The card, labels, price texts, progress bar, error image and
 * selection image are exposed as public final fields that callers read and update directly.
 * Lookups stop at the first absent ID, and bind then throws with that ID's name. The constructor
 * call comes after every check, so a holder is never built with a missing view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ViewPremiumProProductButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bestValueLabel;

  @NonNull
  public final MaterialCardView premiumProductCard;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final ImageView productErrorImage;

  @NonNull
  public final TextView productFullPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView selectedImage;

  public ViewPremiumProProductButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bestValueLabel, @NonNull MaterialCardView premiumProductCard,
      @NonNull LinearLayout productContainer, @NonNull ImageView productErrorImage,
      @NonNull TextView productFullPrice, @NonNull TextView productPrice,
      @NonNull TextView productTitle, @NonNull ProgressBar progressBar,
      @NonNull ShapeableImageView selectedImage) {
    this.rootView = rootView;
    this.bestValueLabel = bestValueLabel;
    this.premiumProductCard = premiumProductCard;
    this.productContainer = productContainer;
    this.productErrorImage = productErrorImage;
    this.productFullPrice = productFullPrice;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.progressBar = progressBar;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProProductButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumProProductButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this returns the layout's own root. Attaching,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.view_premium_pro_product_button, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumProProductButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order follows the field declarations. If best_value_label is absent, id still
      // equals R.id.best_value_label when the block breaks, and no later lookup runs.
      id = R.id.best_value_label;
      MaterialCardView bestValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestValueLabel == null) {
        break missingId;
      }

      id = R.id.premium_product_card;
      MaterialCardView premiumProductCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductCard == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_error_image;
      ImageView productErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (productErrorImage == null) {
        break missingId;
      }

      id = R.id.product_full_price;
      TextView productFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (productFullPrice == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // If the first seven views resolve but progress_bar does not, the error names progress_bar
      // and selected_image is never looked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ShapeableImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even when all nine children exist.
      return new ViewPremiumProProductButtonBinding((ConstraintLayout) rootView, bestValueLabel,
          premiumProductCard, productContainer, productErrorImage, productFullPrice, productPrice,
          productTitle, progressBar, selectedImage);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
