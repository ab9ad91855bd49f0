/*
 * Binds the view_tooltip layout into a parent supplied by the caller instead of creating a
 * standalone root. inflate adds the layout's views into parent and then binds parent itself as the
 * root. The binding exposes a close icon, a top arrow image, a MaterialCardView, an icon, and
 * title and message texts. bind requires all six, checks them in order, and throws a
 * NullPointerException naming the first missing id.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.ui.R;

public final class ViewTooltipBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever parent the caller passed, not a view
   * created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView tooltipArrowTop;

  @NonNull
  public final MaterialCardView tooltipCard;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView tooltipMessage;

  @NonNull
  public final TextView tooltipTitle;

  public ViewTooltipBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull ImageView tooltipArrowTop, @NonNull MaterialCardView tooltipCard,
      @NonNull ImageView tooltipIcon, @NonNull TextView tooltipMessage,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.close = close;
    this.tooltipArrowTop = tooltipArrowTop;
    this.tooltipCard = tooltipCard;
    this.tooltipIcon = tooltipIcon;
    this.tooltipMessage = tooltipMessage;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so a null parent fails here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent. The tooltip's views therefore become
    // children of parent, and there is no separate root to bind.
    inflater.inflate(R.layout.view_tooltip, parent);
    // The ids are searched across everything under parent, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tooltipArrowTop;
      ImageView tooltipArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowTop == null) {
        break missingId;
      }

      id = R.id.tooltipCard;
      MaterialCardView tooltipCard = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCard == null) {
        break missingId;
      }

      id = R.id.tooltipIcon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so unlike the other bindings any View type is
      // accepted as the root.
      return new ViewTooltipBinding(rootView, close, tooltipArrowTop, tooltipCard, tooltipIcon,
          tooltipMessage, tooltipTitle);
    }
    // Example: if only tooltipTitle is absent, the five earlier lookups succeed and the message
    // names tooltipTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
