/*
 * Holds the icon, title and description views of one item_whats_new_summary row under a
 * ConstraintLayout root. inflate builds the layout and defers to bind. bind finds each child by ID
 * in a fixed order and fails on the first one absent.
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

import com.dramebex.hole19.R;

public final class ItemWhatsNewSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView summaryDescription;

  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final TextView summaryTitle;

  public ItemWhatsNewSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView summaryDescription, @NonNull ImageView summaryIcon,
      @NonNull TextView summaryTitle) {
    this.rootView = rootView;
    this.summaryDescription = summaryDescription;
    this.summaryIcon = summaryIcon;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the row's root rather than parent; attaching then happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_whats_new_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, icon, title, and a break carries the current id. If both icon and
    // title are missing, the error names summaryIcon only.
    missingId: {
      id = R.id.summaryDescription;
      TextView summaryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryDescription == null) {
        break missingId;
      }

      id = R.id.summaryIcon;
      ImageView summaryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (summaryIcon == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemWhatsNewSummaryBinding((ConstraintLayout) rootView, summaryDescription,
          summaryIcon, summaryTitle);
    }
    // Reached only through a break; the resource name turns the numeric ID into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
