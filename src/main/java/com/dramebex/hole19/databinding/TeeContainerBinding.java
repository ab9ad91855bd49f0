/*
 * Holds typed references to the views of the tee_container layout, which covers the tee name,
 * distance, icon and selection arrow plus par, SSS, CR and SR value fields and their containers.
 * Both inflate overloads build the layout and pass the root to bind. bind finds each required
 * child by ID and reuses the root as teeContainer, then calls the constructor. It throws with the
 * name of the first ID it cannot find. After construction the references are final, and getRoot
 * returns the ConstraintLayout at the top.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class TeeContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView courseParValue;

  @NonNull
  public final TextView courseSssValue;

  @NonNull
  public final LinearLayout crContainer;

  @NonNull
  public final TextView crValue;

  @NonNull
  public final TextView layoutTeeDistance;

  @NonNull
  public final TextView layoutTeeName;

  @NonNull
  public final LinearLayout parContainer;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final LinearLayout srContainer;

  @NonNull
  public final TextView srValue;

  @NonNull
  public final LinearLayout sssContainer;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout teeContainer;

  @NonNull
  public final ImageView teeIcon;

  @NonNull
  public final LinearLayout teeNameContainer;

  @NonNull
  public final ImageView teeSelectArrow;

  public TeeContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courseParValue,
      @NonNull TextView courseSssValue, @NonNull LinearLayout crContainer,
      @NonNull TextView crValue, @NonNull TextView layoutTeeDistance,
      @NonNull TextView layoutTeeName, @NonNull LinearLayout parContainer,
      @NonNull LinearLayout ratingContainer, @NonNull LinearLayout srContainer,
      @NonNull TextView srValue, @NonNull LinearLayout sssContainer,
      @NonNull ConstraintLayout teeContainer, @NonNull ImageView teeIcon,
      @NonNull LinearLayout teeNameContainer, @NonNull ImageView teeSelectArrow) {
    this.rootView = rootView;
    this.courseParValue = courseParValue;
    this.courseSssValue = courseSssValue;
    this.crContainer = crContainer;
    this.crValue = crValue;
    this.layoutTeeDistance = layoutTeeDistance;
    this.layoutTeeName = layoutTeeName;
    this.parContainer = parContainer;
    this.ratingContainer = ratingContainer;
    this.srContainer = srContainer;
    this.srValue = srValue;
    this.sssContainer = sssContainer;
    this.teeContainer = teeContainer;
    this.teeIcon = teeIcon;
    this.teeNameContainer = teeNameContainer;
    this.teeSelectArrow = teeSelectArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params; attaching
    // happens in the check that follows.
    View root = inflater.inflate(R.layout.tee_container, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeeContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and reaches the exception below, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.courseParValue;
      TextView courseParValue = ViewBindings.findChildViewById(rootView, id);
      if (courseParValue == null) {
        break missingId;
      }

      id = R.id.courseSssValue;
      TextView courseSssValue = ViewBindings.findChildViewById(rootView, id);
      if (courseSssValue == null) {
        break missingId;
      }

      id = R.id.crContainer;
      LinearLayout crContainer = ViewBindings.findChildViewById(rootView, id);
      if (crContainer == null) {
        break missingId;
      }

      id = R.id.crValue;
      TextView crValue = ViewBindings.findChildViewById(rootView, id);
      if (crValue == null) {
        break missingId;
      }

      id = R.id.layoutTeeDistance;
      TextView layoutTeeDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeeDistance == null) {
        break missingId;
      }

      id = R.id.layoutTeeName;
      TextView layoutTeeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeeName == null) {
        break missingId;
      }

      id = R.id.parContainer;
      LinearLayout parContainer = ViewBindings.findChildViewById(rootView, id);
      if (parContainer == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.srContainer;
      LinearLayout srContainer = ViewBindings.findChildViewById(rootView, id);
      if (srContainer == null) {
        break missingId;
      }

      id = R.id.srValue;
      TextView srValue = ViewBindings.findChildViewById(rootView, id);
      if (srValue == null) {
        break missingId;
      }

      id = R.id.sssContainer;
      LinearLayout sssContainer = ViewBindings.findChildViewById(rootView, id);
      if (sssContainer == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants of the root, so the root is taken directly by
      // cast; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups.
      ConstraintLayout teeContainer = (ConstraintLayout) rootView;

      id = R.id.teeIcon;
      ImageView teeIcon = ViewBindings.findChildViewById(rootView, id);
      if (teeIcon == null) {
        break missingId;
      }

      id = R.id.teeNameContainer;
      LinearLayout teeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (teeNameContainer == null) {
        break missingId;
      }

      id = R.id.teeSelectArrow;
      ImageView teeSelectArrow = ViewBindings.findChildViewById(rootView, id);
      if (teeSelectArrow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as teeContainer.
      return new TeeContainerBinding((ConstraintLayout) rootView, courseParValue, courseSssValue,
          crContainer, crValue, layoutTeeDistance, layoutTeeName, parContainer, ratingContainer,
          srContainer, srValue, sssContainer, teeContainer, teeIcon, teeNameContainer,
          teeSelectArrow);
    }
    // Converts the failed numeric ID into its resource name for the exception message; this line
    // is reachable only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
