/*
 * Binds the view_home_challenges layout by inflating it directly into a caller's parent and then
 * looking up cardsLayout, viewAllChallengesCell and viewAllCountText beneath that parent. Unlike a
 * binding built around its own root, rootView here is the parent that was passed in, so getRoot
 * returns the caller's container.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewHomeChallengesBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view; when it comes through inflate, it is the
   * caller's parent rather than a view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final LinearLayout viewAllChallengesCell;

  @NonNull
  public final TextView viewAllCountText;

  public ViewHomeChallengesBinding(@NonNull View rootView, @NonNull LinearLayout cardsLayout,
      @NonNull LinearLayout viewAllChallengesCell, @NonNull TextView viewAllCountText) {
    this.rootView = rootView;
    this.cardsLayout = cardsLayout;
    this.viewAllChallengesCell = viewAllChallengesCell;
    this.viewAllCountText = viewAllCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into an immediate exception with the message parent, because the layout
    // can only be inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent and searches beneath it for the three ids.
    inflater.inflate(R.layout.view_home_challenges, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeChallengesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardsLayout;
      LinearLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.viewAllChallengesCell;
      LinearLayout viewAllChallengesCell = ViewBindings.findChildViewById(rootView, id);
      if (viewAllChallengesCell == null) {
        break missingId;
      }

      id = R.id.viewAllCountText;
      TextView viewAllCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCountText == null) {
        break missingId;
      }

      return new ViewHomeChallengesBinding(rootView, cardsLayout, viewAllChallengesCell,
          viewAllCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
