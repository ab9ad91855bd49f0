/*
 * Binds the shot tracker layout's text views, buttons and root into final fields. Either inflate
 * path ends in bind, which looks up nine children under the root in a fixed order and throws on
 * the first one that is absent. shotTrackerLayout is not looked up, because it is the root itself.
 * So it and rootView always point to the same ConstraintLayout when built through bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class ViewShotTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RobotoTextView robotoTextView15;

  @NonNull
  public final ImageButton shotTrackerCloseButton;

  @NonNull
  public final RobotoTextView shotTrackerClubText;

  @NonNull
  public final RobotoTextView shotTrackerClubTitle;

  @NonNull
  public final RobotoTextView shotTrackerDistanceText;

  @NonNull
  public final RobotoTextView shotTrackerDistanceUnitText;

  @NonNull
  public final ConstraintLayout shotTrackerLayout;

  @NonNull
  public final RobotoTextView shotTrackerRestartButton;

  @NonNull
  public final RobotoTextView shotTrackerStopButton;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View view3;

  /**
   * Takes shotTrackerLayout as its own argument even though bind passes the root for it. A caller
   * using this constructor directly could therefore pass a different layout.
   */
  public ViewShotTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoTextView robotoTextView15, @NonNull ImageButton shotTrackerCloseButton,
      @NonNull RobotoTextView shotTrackerClubText, @NonNull RobotoTextView shotTrackerClubTitle,
      @NonNull RobotoTextView shotTrackerDistanceText,
      @NonNull RobotoTextView shotTrackerDistanceUnitText,
      @NonNull ConstraintLayout shotTrackerLayout,
      @NonNull RobotoTextView shotTrackerRestartButton,
      @NonNull RobotoTextView shotTrackerStopButton, @NonNull View view3) {
    this.rootView = rootView;
    this.robotoTextView15 = robotoTextView15;
    this.shotTrackerCloseButton = shotTrackerCloseButton;
    this.shotTrackerClubText = shotTrackerClubText;
    this.shotTrackerClubTitle = shotTrackerClubTitle;
    this.shotTrackerDistanceText = shotTrackerDistanceText;
    this.shotTrackerDistanceUnitText = shotTrackerDistanceUnitText;
    this.shotTrackerLayout = shotTrackerLayout;
    this.shotTrackerRestartButton = shotTrackerRestartButton;
    this.shotTrackerStopButton = shotTrackerStopButton;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After bind, this is the same object as shotTrackerLayout.
    return rootView;
  }

  @NonNull
  public static ViewShotTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShotTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below. attachToParent set
    // to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_shot_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShotTrackerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A missing child breaks out of this block with id still set to the ID that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.robotoTextView15;
      RobotoTextView robotoTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (robotoTextView15 == null) {
        break missingId;
      }

      id = R.id.shotTrackerCloseButton;
      ImageButton shotTrackerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerCloseButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerClubText;
      RobotoTextView shotTrackerClubText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerClubText == null) {
        break missingId;
      }

      id = R.id.shotTrackerClubTitle;
      RobotoTextView shotTrackerClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerClubTitle == null) {
        break missingId;
      }

      id = R.id.shotTrackerDistanceText;
      RobotoTextView shotTrackerDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerDistanceText == null) {
        break missingId;
      }

      id = R.id.shotTrackerDistanceUnitText;
      RobotoTextView shotTrackerDistanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerDistanceUnitText == null) {
        break missingId;
      }

      // Uses the root itself rather than searching for it, so this step can never break out of the
      // block and leaves id unchanged. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout shotTrackerLayout = (ConstraintLayout) rootView;

      id = R.id.shotTrackerRestartButton;
      RobotoTextView shotTrackerRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerRestartButton == null) {
        break missingId;
      }

      id = R.id.shotTrackerStopButton;
      RobotoTextView shotTrackerStopButton = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackerStopButton == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView is passed twice, once as the root
      // and once, already cast, as shotTrackerLayout.
      return new ViewShotTrackerBinding((ConstraintLayout) rootView, robotoTextView15,
          shotTrackerCloseButton, shotTrackerClubText, shotTrackerClubTitle,
          shotTrackerDistanceText, shotTrackerDistanceUnitText, shotTrackerLayout,
          shotTrackerRestartButton, shotTrackerStopButton, view3);
    }
    // The lookup order decides which name is reported. If both robotoTextView15 and view3 are
    // missing, the block breaks at robotoTextView15, view3 is never looked up, and the message
    // names robotoTextView15 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
