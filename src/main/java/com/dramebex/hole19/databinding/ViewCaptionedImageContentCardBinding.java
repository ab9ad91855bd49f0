/*
 * Binds a captioned-image content card: a MaterialCardView root with an action hint, pinned icon,
 * unread bar, image, description and title. Either inflate overload builds the card without
 * attaching it, adds it to the parent only when asked, and passes it to bind. bind looks up the
 * six children one after another and stops at the first absent one. Only a fully resolved set
 * reaches the constructor, so no field of an instance returned by bind is null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewCaptionedImageContentCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView comBrazeContentCardsActionHint;

  @NonNull
  public final ImageView comBrazeContentCardsPinnedIcon;

  /**
   * Typed only as View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View comBrazeContentCardsUnreadBar;

  @NonNull
  public final ImageView contentCardCaptionedImage;

  @NonNull
  public final TextView contentCardCaptionedImageDescription;

  @NonNull
  public final TextView contentCardCaptionedImageTitle;

  /**
   * The constructor performs no checks; a caller other than bind must supply non-null views that
   * match the annotations.
   */
  public ViewCaptionedImageContentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView comBrazeContentCardsActionHint,
      @NonNull ImageView comBrazeContentCardsPinnedIcon,
      @NonNull View comBrazeContentCardsUnreadBar, @NonNull ImageView contentCardCaptionedImage,
      @NonNull TextView contentCardCaptionedImageDescription,
      @NonNull TextView contentCardCaptionedImageTitle) {
    this.rootView = rootView;
    this.comBrazeContentCardsActionHint = comBrazeContentCardsActionHint;
    this.comBrazeContentCardsPinnedIcon = comBrazeContentCardsPinnedIcon;
    this.comBrazeContentCardsUnreadBar = comBrazeContentCardsUnreadBar;
    this.contentCardCaptionedImage = contentCardCaptionedImage;
    this.contentCardCaptionedImageDescription = contentCardCaptionedImageDescription;
    this.contentCardCaptionedImageTitle = contentCardCaptionedImageTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaptionedImageContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the inflated card gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaptionedImageContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card stays detached here; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_captioned_image_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaptionedImageContentCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it at the failing view. For example, if
    // the first three views resolve but the captioned image does not, the exception names the
    // image's resource.
    missingId: {
      id = R.id.com_braze_content_cards_action_hint;
      TextView comBrazeContentCardsActionHint = ViewBindings.findChildViewById(rootView, id);
      if (comBrazeContentCardsActionHint == null) {
        break missingId;
      }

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

      id = R.id.content_card_captioned_image_description;
      TextView contentCardCaptionedImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentCardCaptionedImageDescription == null) {
        break missingId;
      }

      id = R.id.content_card_captioned_image_title;
      TextView contentCardCaptionedImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardCaptionedImageTitle == null) {
        break missingId;
      }

      return new ViewCaptionedImageContentCardBinding((MaterialCardView) rootView,
          comBrazeContentCardsActionHint, comBrazeContentCardsPinnedIcon,
          comBrazeContentCardsUnreadBar, contentCardCaptionedImage,
          contentCardCaptionedImageDescription, contentCardCaptionedImageTitle);
    }
    // Converts the failing numeric ID into its resource name for the message; the
    // NullPointerException signals that the layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
