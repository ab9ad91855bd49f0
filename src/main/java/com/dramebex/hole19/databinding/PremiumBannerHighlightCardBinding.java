/*
 * Wraps the views of the premium banner highlight card layout, so callers reach them through
 * fields instead of repeated lookups. Both inflate methods build the layout and end in bind, and a
 * caller can also pass a root it has already inflated straight to bind. bind resolves each
 * required child by id. If one is absent it throws a NullPointerException naming the first missing
 * id; otherwise it builds an instance whose fields stay fixed for its lifetime.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.premium.PremiumCallToActionButton;

public final class PremiumBannerHighlightCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goPremiumDescription;

  @NonNull
  public final PremiumCallToActionButton premiumCallToAction;

  @NonNull
  public final LinearLayout previewOnlyContainer;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout sneakPeek;

  public PremiumBannerHighlightCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goPremiumDescription,
      @NonNull PremiumCallToActionButton premiumCallToAction,
      @NonNull LinearLayout previewOnlyContainer, @NonNull LinearLayout sneakPeek) {
    this.rootView = rootView;
    this.goPremiumDescription = goPremiumDescription;
    this.premiumCallToAction = premiumCallToAction;
    this.previewOnlyContainer = previewOnlyContainer;
    this.sneakPeek = sneakPeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PremiumBannerHighlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBannerHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while leaving the attaching to the explicit step below.
    View root = inflater.inflate(R.layout.premium_banner_highlight_card, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBannerHighlightCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found; for example, if goPremiumDescription resolves but premiumCallToAction does
    // not, the exception names premiumCallToAction.
    missingId: {
      id = R.id.goPremiumDescription;
      TextView goPremiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumDescription == null) {
        break missingId;
      }

      id = R.id.premiumCallToAction;
      PremiumCallToActionButton premiumCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (premiumCallToAction == null) {
        break missingId;
      }

      id = R.id.previewOnlyContainer;
      LinearLayout previewOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewOnlyContainer == null) {
        break missingId;
      }

      // The root itself serves as sneakPeek; this cast runs only after all three lookups succeed,
      // and a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout sneakPeek = (LinearLayout) rootView;

      return new PremiumBannerHighlightCardBinding((LinearLayout) rootView, goPremiumDescription,
          premiumCallToAction, previewOnlyContainer, sneakPeek);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like id/premiumCallToAction after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
