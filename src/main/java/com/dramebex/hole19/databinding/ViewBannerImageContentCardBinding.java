/*
 * Binds a banner content-card layout: a MaterialCardView root holding a pinned icon, an unread bar
 * and an image. inflate creates the card detached, adds it to the parent if asked, and hands it to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewBannerImageContentCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView comBrazeContentCardsPinnedIcon;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View comBrazeContentCardsUnreadBar;

  @NonNull
  public final ImageView contentCardCaptionedImage;

  public ViewBannerImageContentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView comBrazeContentCardsPinnedIcon,
      @NonNull View comBrazeContentCardsUnreadBar, @NonNull ImageView contentCardCaptionedImage) {
    this.rootView = rootView;
    this.comBrazeContentCardsPinnedIcon = comBrazeContentCardsPinnedIcon;
    this.comBrazeContentCardsUnreadBar = comBrazeContentCardsUnreadBar;
    this.contentCardCaptionedImage = contentCardCaptionedImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerImageContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerImageContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true with a null
    // parent fails when addView is called.
    View root = inflater.inflate(R.layout.view_banner_image_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerImageContentCardBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in declaration order. A miss jumps past the return with id still
    // holding the ID that was not found, and the code after the block turns it into a resource
    // name.
    missingId: {
      id = R.id.com_braze_content_cards_pinned_icon;
      ImageView comBrazeContentCardsPinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (comBrazeContentCardsPinnedIcon == null) {
        break missingId;
      }

      id = R.id.com_braze_content_cards_unread_bar;
      View comBrazeContentCardsUnreadBar = ViewBindings.findChildViewById(rootView, id);
      if (comBrazeContentCardsUnreadBar == null) {
        break missingId;
      }

      id = R.id.content_card_captioned_image;
      ImageView contentCardCaptionedImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardCaptionedImage == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView; any other root throws ClassCastException.
      return new ViewBannerImageContentCardBinding((MaterialCardView) rootView,
          comBrazeContentCardsPinnedIcon, comBrazeContentCardsUnreadBar, contentCardCaptionedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
