/*
 * Binds the single label TextView of view_club_recommendation_label. Its views are inflated
 * straight into a caller-given parent and then looked up from that parent. Because of this, the
 * binding's root is the parent itself, and no parentless inflate is offered.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewClubRecommendationLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView clubLabelTextView;

  /**
   * rootView is a plain View because it is whatever view bind was given, the caller's parent when
   * inflate is used.
   */
  public ViewClubRecommendationLabelBinding(@NonNull View rootView,
      @NonNull TextView clubLabelTextView) {
    this.rootView = rootView;
    this.clubLabelTextView = clubLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubRecommendationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views are added directly to parent, and parent is
    // also the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the inflated views become
    // children of parent.
    inflater.inflate(R.layout.view_club_recommendation_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewClubRecommendationLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clubLabelTextView;
      TextView clubLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (clubLabelTextView == null) {
        break missingId;
      }

      // No cast on rootView, unlike bindings whose root type is fixed.
      return new ViewClubRecommendationLabelBinding(rootView, clubLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
