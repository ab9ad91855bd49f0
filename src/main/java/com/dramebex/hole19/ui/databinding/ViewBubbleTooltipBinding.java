/*
 * Holds references to the parts of a bubble tooltip: a card holding the text, an arrow image above
 * and one below, and the enclosing linear layout. Inflate adds the tooltip layout's views straight
 * into a required parent and binds against that parent, so the binding's root is the parent rather
 * than a view of the layout. Bind finds each view by ID and throws with the name of the first one
 * absent.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.ui.R;

public final class ViewBubbleTooltipBinding implements ViewBinding {
  /**
   * Set to the view bind was called with; after inflate this is the parent, not bubbleRootLayout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView bubbleArrowBottom;

  @NonNull
  public final ImageView bubbleArrowTop;

  @NonNull
  public final MaterialCardView bubbleLayout;

  @NonNull
  public final LinearLayout bubbleRootLayout;

  @NonNull
  public final TextView bubbleText;

  public ViewBubbleTooltipBinding(@NonNull View rootView, @NonNull ImageView bubbleArrowBottom,
      @NonNull ImageView bubbleArrowTop, @NonNull MaterialCardView bubbleLayout,
      @NonNull LinearLayout bubbleRootLayout, @NonNull TextView bubbleText) {
    this.rootView = rootView;
    this.bubbleArrowBottom = bubbleArrowBottom;
    this.bubbleArrowTop = bubbleArrowTop;
    this.bubbleLayout = bubbleLayout;
    this.bubbleRootLayout = bubbleRootLayout;
    this.bubbleText = bubbleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubbleTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since the layout has
    // nowhere to attach without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent as part of the call, so the parent changes even if a
    // later lookup throws.
    inflater.inflate(R.layout.view_bubble_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBubbleTooltipBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the missing view; lookups run in the
    // order below, so with both arrows missing the bottom one is reported.
    int id;
    missingId: {
      id = R.id.bubble_arrow_bottom;
      ImageView bubbleArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (bubbleArrowBottom == null) {
        break missingId;
      }

      id = R.id.bubble_arrow_top;
      ImageView bubbleArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (bubbleArrowTop == null) {
        break missingId;
      }

      id = R.id.bubble_layout;
      MaterialCardView bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.bubble_root_layout;
      LinearLayout bubbleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRootLayout == null) {
        break missingId;
      }

      id = R.id.bubble_text;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      return new ViewBubbleTooltipBinding(rootView, bubbleArrowBottom, bubbleArrowTop, bubbleLayout,
          bubbleRootLayout, bubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
