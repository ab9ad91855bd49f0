/*
 * Binds a card built from a MaterialCardView root that holds a FrameLayout, a LinearLayout and a
 * title TextView. inflate builds R.layout.view_card and passes its root to bind. bind finds the
 * three children by id and throws, naming the first one absent. The root is exposed twice, as
 * rootView and as materialCardLayout.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.ui.R;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FrameLayout cardCustomView;

  @NonNull
  public final LinearLayout cardRootLayout;

  @NonNull
  public final TextView cardTitle;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final MaterialCardView materialCardLayout;

  public ViewCardBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout cardCustomView,
      @NonNull LinearLayout cardRootLayout, @NonNull TextView cardTitle,
      @NonNull MaterialCardView materialCardLayout) {
    this.rootView = rootView;
    this.cardCustomView = cardCustomView;
    this.cardRootLayout = cardRootLayout;
    this.cardTitle = cardTitle;
    this.materialCardLayout = materialCardLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachToParent decides whether parent receives the
    // view, so a null parent works only with false.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If the title is absent, the break leaves id at R.id.card_title and the message ends in
    // ":id/card_title".
    missingId: {
      id = R.id.card_custom_view;
      FrameLayout cardCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomView == null) {
        break missingId;
      }

      id = R.id.card_root_layout;
      LinearLayout cardRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRootLayout == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the field that names the card itself is
      // taken by casting the root. A root that is not a MaterialCardView fails here with a
      // ClassCastException.
      MaterialCardView materialCardLayout = (MaterialCardView) rootView;

      return new ViewCardBinding((MaterialCardView) rootView, cardCustomView, cardRootLayout,
          cardTitle, materialCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
