/*
 * Holds typed references to a feature label, a WhatsNewSummary content view and a heading text,
 * all under a FrameLayout root. The inflate overloads create the tree and delegate to bind. bind
 * resolves the three required children in order and reports the first one that is missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.whatsnew.WhatsNewSummary;

public final class LayoutWhatsNewSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView feature;

  @NonNull
  public final WhatsNewSummary summaryContent;

  @NonNull
  public final TextView whatsNewText;

  public LayoutWhatsNewSummaryBinding(@NonNull FrameLayout rootView, @NonNull TextView feature,
      @NonNull WhatsNewSummary summaryContent, @NonNull TextView whatsNewText) {
    this.rootView = rootView;
    this.feature = feature;
    this.summaryContent = summaryContent;
    this.whatsNewText = whatsNewText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsNewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsNewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params. The addView below
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_whats_new_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsNewSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feature;
      TextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.summaryContent;
      // findChildViewById is generic, so the cast to WhatsNewSummary happens at this assignment; a
      // view with this id of another type fails with ClassCastException here.
      WhatsNewSummary summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      id = R.id.whatsNewText;
      TextView whatsNewText = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewText == null) {
        break missingId;
      }

      return new LayoutWhatsNewSummaryBinding((FrameLayout) rootView, feature, summaryContent,
          whatsNewText);
    }
    // If summaryContent is absent, id still holds its resource and whatsNewText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
