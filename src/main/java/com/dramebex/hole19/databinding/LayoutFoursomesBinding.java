/*
 * Keeps typed references to the two team FoursomesInputView children of layout_foursomes. inflate
 * adds the layout's views straight into a required parent and then passes that parent to bind.
 * bind looks up both children, stops at the first absent one and otherwise builds a holder whose
 * fields are final and non-null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.gamemodes.FoursomesInputView;

public final class LayoutFoursomesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FoursomesInputView teamAFoursomeInputView;

  @NonNull
  public final FoursomesInputView teamBFoursomeInputView;

  public LayoutFoursomesBinding(@NonNull View rootView,
      @NonNull FoursomesInputView teamAFoursomeInputView,
      @NonNull FoursomesInputView teamBFoursomeInputView) {
    this.rootView = rootView;
    this.teamAFoursomeInputView = teamAFoursomeInputView;
    this.teamBFoursomeInputView = teamBFoursomeInputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoursomesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view; if both are absent, the message names teamAFoursomeInputView.
    missingId: {
      id = R.id.teamAFoursomeInputView;
      FoursomesInputView teamAFoursomeInputView = ViewBindings.findChildViewById(rootView, id);
      if (teamAFoursomeInputView == null) {
        break missingId;
      }

      id = R.id.teamBFoursomeInputView;
      FoursomesInputView teamBFoursomeInputView = ViewBindings.findChildViewById(rootView, id);
      if (teamBFoursomeInputView == null) {
        break missingId;
      }

      return new LayoutFoursomesBinding(rootView, teamAFoursomeInputView, teamBFoursomeInputView);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoursomesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test turns a null parent
    // into a NullPointerException with message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_foursomes, parent);
    // The inflater's return value, which would be parent, is ignored and parent is bound directly,
    // so its descendants are searched.
    return bind(parent);
  }
}
