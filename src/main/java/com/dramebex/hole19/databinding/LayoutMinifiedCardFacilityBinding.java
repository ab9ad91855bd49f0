/*
 * Binds layout_minified_card_facility, whose root is a MaterialCardView. It holds a
 * MinifiedFacilityView, two ConstraintLayouts, two TextViews, an ImageView, a plain separator View
 * and an included sub-layout. bind resolves eight ids in order and hands the last one to
 * LabelSyncedBinding.bind, keeping the resulting nested binding instead of the raw view. inflate
 * produces the card unattached or attached, then binds it, and getRoot returns the card.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.facilities.views.MinifiedFacilityView;

public final class LayoutMinifiedCardFacilityBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View actionButtonSeparator;

  @NonNull
  public final ConstraintLayout courseActionsLayout;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final ImageView iconGo;

  @NonNull
  public final MinifiedFacilityView minifiedFacilityView;

  @NonNull
  public final TextView playGolfButton;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final LabelSyncedBinding syncedLabelLayout;

  public LayoutMinifiedCardFacilityBinding(@NonNull MaterialCardView rootView,
      @NonNull View actionButtonSeparator, @NonNull ConstraintLayout courseActionsLayout,
      @NonNull ConstraintLayout courseLayout, @NonNull ImageView iconGo,
      @NonNull MinifiedFacilityView minifiedFacilityView, @NonNull TextView playGolfButton,
      @NonNull TextView previewButton, @NonNull LabelSyncedBinding syncedLabelLayout) {
    this.rootView = rootView;
    this.actionButtonSeparator = actionButtonSeparator;
    this.courseActionsLayout = courseActionsLayout;
    this.courseLayout = courseLayout;
    this.iconGo = iconGo;
    this.minifiedFacilityView = minifiedFacilityView;
    this.playGolfButton = playGolfButton;
    this.previewButton = previewButton;
    this.syncedLabelLayout = syncedLabelLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinifiedCardFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinifiedCardFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the MaterialCardView itself, which the cast in bind
    // requires; attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_minified_card_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinifiedCardFacilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in field order, so with both iconGo and previewButton absent the
      // exception names iconGo.
      id = R.id.actionButtonSeparator;
      View actionButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonSeparator == null) {
        break missingId;
      }

      id = R.id.courseActionsLayout;
      ConstraintLayout courseActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseActionsLayout == null) {
        break missingId;
      }

      id = R.id.courseLayout;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.iconGo;
      ImageView iconGo = ViewBindings.findChildViewById(rootView, id);
      if (iconGo == null) {
        break missingId;
      }

      id = R.id.minifiedFacilityView;
      MinifiedFacilityView minifiedFacilityView = ViewBindings.findChildViewById(rootView, id);
      if (minifiedFacilityView == null) {
        break missingId;
      }

      id = R.id.playGolfButton;
      TextView playGolfButton = ViewBindings.findChildViewById(rootView, id);
      if (playGolfButton == null) {
        break missingId;
      }

      id = R.id.previewButton;
      TextView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.syncedLabelLayout;
      // Looked up as a plain View because only LabelSyncedBinding.bind needs it. The null check
      // here runs before that nested bind is called.
      View syncedLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncedLabelLayout == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, and that binding is stored in place of the
      // raw view.
      LabelSyncedBinding binding_syncedLabelLayout = LabelSyncedBinding.bind(syncedLabelLayout);

      // The root must be a MaterialCardView; this cast runs only after every lookup and the nested
      // bind have succeeded.
      return new LayoutMinifiedCardFacilityBinding((MaterialCardView) rootView,
          actionButtonSeparator, courseActionsLayout, courseLayout, iconGo, minifiedFacilityView,
          playGolfButton, previewButton, binding_syncedLabelLayout);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
