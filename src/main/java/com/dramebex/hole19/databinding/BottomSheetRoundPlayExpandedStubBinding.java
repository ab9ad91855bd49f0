/*
 * Binds the expanded-stub layout of the round-play bottom sheet: three text views, a tracked-shots
 * LinearLayout and a badge image under a LinearLayout root. The inflate methods build the layout
 * and pass its root to bind, which looks up the five children in order and throws at the first
 * missing one, so a returned instance has every field set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class BottomSheetRoundPlayExpandedStubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roundPlayAutoChangeHoleText;

  @NonNull
  public final TextView roundPlayMyBag;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or a subclass under this id;
   * the count text is held in its own field, roundPlayTrackedShotsCount.
   */
  @NonNull
  public final LinearLayout roundPlayTrackedShots;

  @NonNull
  public final TextView roundPlayTrackedShotsCount;

  @NonNull
  public final ImageView roundPlayTrackedShotsPremiumBadge;

  public BottomSheetRoundPlayExpandedStubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roundPlayAutoChangeHoleText, @NonNull TextView roundPlayMyBag,
      @NonNull LinearLayout roundPlayTrackedShots, @NonNull TextView roundPlayTrackedShotsCount,
      @NonNull ImageView roundPlayTrackedShotsPremiumBadge) {
    this.rootView = rootView;
    this.roundPlayAutoChangeHoleText = roundPlayAutoChangeHoleText;
    this.roundPlayMyBag = roundPlayMyBag;
    this.roundPlayTrackedShots = roundPlayTrackedShots;
    this.roundPlayTrackedShotsCount = roundPlayTrackedShotsCount;
    this.roundPlayTrackedShotsPremiumBadge = roundPlayTrackedShotsPremiumBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRoundPlayExpandedStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRoundPlayExpandedStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent by hand, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.bottom_sheet_round_play_expanded_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRoundPlayExpandedStubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each failure exits with id still holding the searched
    // id. For example, if only the premium badge is absent, four lookups succeed and the message
    // names roundPlayTrackedShotsPremiumBadge.
    missingId: {
      id = R.id.roundPlayAutoChangeHoleText;
      TextView roundPlayAutoChangeHoleText = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayAutoChangeHoleText == null) {
        break missingId;
      }

      id = R.id.roundPlayMyBag;
      TextView roundPlayMyBag = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayMyBag == null) {
        break missingId;
      }

      id = R.id.roundPlayTrackedShots;
      LinearLayout roundPlayTrackedShots = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayTrackedShots == null) {
        break missingId;
      }

      id = R.id.roundPlayTrackedShotsCount;
      TextView roundPlayTrackedShotsCount = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayTrackedShotsCount == null) {
        break missingId;
      }

      id = R.id.roundPlayTrackedShotsPremiumBadge;
      ImageView roundPlayTrackedShotsPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayTrackedShotsPremiumBadge == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new BottomSheetRoundPlayExpandedStubBinding((LinearLayout) rootView,
          roundPlayAutoChangeHoleText, roundPlayMyBag, roundPlayTrackedShots,
          roundPlayTrackedShotsCount, roundPlayTrackedShotsPremiumBadge);
    }
    // getResourceName turns the numeric id into a readable name, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
