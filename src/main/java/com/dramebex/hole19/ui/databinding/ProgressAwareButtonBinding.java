/*
 * Holds references to the views of a button layout that pairs a text and subtitle with a progress
 * bar inside a progress section. The layout is either inflated through an inflate overload, which
 * forwards the new root to bind, or bound from an existing root. Bind returns a binding only when
 * every ID is found and otherwise throws, naming the first missing one.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

public final class ProgressAwareButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressSection;

  public ProgressAwareButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull TextView buttonSubtitle,
      @NonNull TextView buttonText, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressSection) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
    this.progressSection = progressSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressAwareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressAwareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done below and only
    // when asked, and asking with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.progress_aware_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressAwareButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even if all child IDs exist.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.button_subtitle;
      TextView buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_section;
      RelativeLayout progressSection = ViewBindings.findChildViewById(rootView, id);
      if (progressSection == null) {
        break missingId;
      }

      return new ProgressAwareButtonBinding((RelativeLayout) rootView, baseLayout, buttonSubtitle,
          buttonText, progressBar, progressSection);
    }
    // id still holds the failed lookup's ID, for example R.id.progress_bar when the first two
    // lookups succeed and the third does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
