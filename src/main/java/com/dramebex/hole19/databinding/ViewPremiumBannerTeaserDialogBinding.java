/*
 * Binds the view_premium_banner_teaser_dialog layout, a MaterialCardView holding a banner icon,
 * title and description, an image, a separator, an unlock layout and a text view, so code can fill
 * and wire them without lookups. Both inflate overloads inflate the layout detached and pass its
 * root to bind, which checks all seven child IDs in a fixed order. The constructor is reached only
 * when each lookup returns a view; otherwise bind throws, naming the first missing ID.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewPremiumBannerTeaserDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Named after its resource ID appCompatImageView3 as it stands; like every field here it must
   * exist in the layout or bind fails.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView goPremiumTextview;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayoutCompat unlockPremiumLayout;

  /**
   * Assigns the views without checks; only bind makes sure each one was actually found under the
   * root.
   */
  public ViewPremiumBannerTeaserDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView bannerDescription,
      @NonNull ImageView bannerIcon, @NonNull TextView bannerTitle,
      @NonNull TextView goPremiumTextview, @NonNull View separator,
      @NonNull LinearLayoutCompat unlockPremiumLayout) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
    this.goPremiumTextview = goPremiumTextview;
    this.separator = separator;
    this.unlockPremiumLayout = unlockPremiumLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumBannerTeaserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a root with no parent and must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumBannerTeaserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card root, not the parent, goes to bind; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_premium_banner_teaser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumBannerTeaserDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      // This order decides which ID is reported when several are missing: if both banner_icon and
      // separator were absent, only banner_icon would appear in the message.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.banner_description;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.go_premium_textview;
      TextView goPremiumTextview = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumTextview == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.unlock_premium_layout;
      LinearLayoutCompat unlockPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockPremiumLayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than as the missing-view error.
      return new ViewPremiumBannerTeaserDialogBinding((MaterialCardView) rootView,
          appCompatImageView3, bannerDescription, bannerIcon, bannerTitle, goPremiumTextview,
          separator, unlockPremiumLayout);
    }
    // Runs only after a break, when id holds the ID whose lookup returned null; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
