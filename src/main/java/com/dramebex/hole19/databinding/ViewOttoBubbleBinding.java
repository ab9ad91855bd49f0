/*
 * Binds a LinearLayout-rooted layout with a report card, title, description and reports-left
 * texts, and two report triggers: an H19SmallButton and an ImageButton. inflate builds the tree
 * with optional attachment and passes it to bind. bind resolves six ids in field order and throws
 * naming the first one missing. The root is cast to LinearLayout only after every lookup succeeds.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19SmallButton;

public final class ViewOttoBubbleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * bind requires both this button and generateReportFab, so a layout lacking either one cannot be
   * bound.
   */
  @NonNull
  public final H19SmallButton generateReport;

  @NonNull
  public final ImageButton generateReportFab;

  @NonNull
  public final MaterialCardView reportCard;

  @NonNull
  public final TextView reportsLeft;

  @NonNull
  public final TextView title;

  public ViewOttoBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull H19SmallButton generateReport, @NonNull ImageButton generateReportFab,
      @NonNull MaterialCardView reportCard, @NonNull TextView reportsLeft,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.generateReport = generateReport;
    this.generateReportFab = generateReportFab;
    this.reportCard = reportCard;
    this.reportsLeft = reportsLeft;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOttoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOttoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens in the addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_otto_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOttoBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned right before its lookup, so breaking out leaves id on the first missing
    // view. For example, if reportCard is absent the message names reportCard, and reportsLeft and
    // title are never looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.generateReport;
      H19SmallButton generateReport = ViewBindings.findChildViewById(rootView, id);
      if (generateReport == null) {
        break missingId;
      }

      id = R.id.generateReportFab;
      ImageButton generateReportFab = ViewBindings.findChildViewById(rootView, id);
      if (generateReportFab == null) {
        break missingId;
      }

      id = R.id.reportCard;
      MaterialCardView reportCard = ViewBindings.findChildViewById(rootView, id);
      if (reportCard == null) {
        break missingId;
      }

      id = R.id.reportsLeft;
      TextView reportsLeft = ViewBindings.findChildViewById(rootView, id);
      if (reportsLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewOttoBubbleBinding((LinearLayout) rootView, description, generateReport,
          generateReportFab, reportCard, reportsLeft, title);
    }
    // The thrown NullPointerException carries the full resource name of that id, so logs name the
    // missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
