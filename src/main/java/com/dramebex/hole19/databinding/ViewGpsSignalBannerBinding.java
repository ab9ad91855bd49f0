/*
 * Binds the view_gps_signal_banner layout, whose views are inflated straight into a parent the
 * caller supplies rather than under a root of their own. inflate attaches the layout to that
 * parent and then binds the parent itself. As a result, getRoot returns the caller's view, while
 * gpsSignalRootView is a separate ConstraintLayout found among its children. bind resolves seven
 * required children by id in a fixed order and throws on the first one absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.gps.GpsSignalImageView;

public final class ViewGpsSignalBannerBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate, this is the parent the layout was added to, not a view
   * created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView gpsSignalAccuracyTextView;

  @NonNull
  public final TextView gpsSignalAccuracyTitleText;

  @NonNull
  public final LinearLayout gpsSignalAccuracyValueDebugLayout;

  @NonNull
  public final TextView gpsSignalAccuracyValueTextView;

  @NonNull
  public final GpsSignalImageView gpsSignalImageView;

  @NonNull
  public final ImageView gpsSignalInfoImageView;

  /**
   * Distinct from rootView: a child looked up by id like the others.
   */
  @NonNull
  public final ConstraintLayout gpsSignalRootView;

  public ViewGpsSignalBannerBinding(@NonNull View rootView,
      @NonNull TextView gpsSignalAccuracyTextView, @NonNull TextView gpsSignalAccuracyTitleText,
      @NonNull LinearLayout gpsSignalAccuracyValueDebugLayout,
      @NonNull TextView gpsSignalAccuracyValueTextView,
      @NonNull GpsSignalImageView gpsSignalImageView, @NonNull ImageView gpsSignalInfoImageView,
      @NonNull ConstraintLayout gpsSignalRootView) {
    this.rootView = rootView;
    this.gpsSignalAccuracyTextView = gpsSignalAccuracyTextView;
    this.gpsSignalAccuracyTitleText = gpsSignalAccuracyTitleText;
    this.gpsSignalAccuracyValueDebugLayout = gpsSignalAccuracyValueDebugLayout;
    this.gpsSignalAccuracyValueTextView = gpsSignalAccuracyValueTextView;
    this.gpsSignalImageView = gpsSignalImageView;
    this.gpsSignalInfoImageView = gpsSignalInfoImageView;
    this.gpsSignalRootView = gpsSignalRootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpsSignalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check throws with the message
    // parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent, so the
    // parent is what bind then searches.
    inflater.inflate(R.layout.view_gps_signal_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGpsSignalBannerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the failing lookup. For example, if the six
    // earlier views are found but gpsSignalRootView is not, the message names gpsSignalRootView.
    missingId: {
      id = R.id.gpsSignalAccuracyTextView;
      TextView gpsSignalAccuracyTextView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalAccuracyTextView == null) {
        break missingId;
      }

      id = R.id.gpsSignalAccuracyTitleText;
      TextView gpsSignalAccuracyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalAccuracyTitleText == null) {
        break missingId;
      }

      id = R.id.gpsSignalAccuracyValueDebugLayout;
      LinearLayout gpsSignalAccuracyValueDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalAccuracyValueDebugLayout == null) {
        break missingId;
      }

      id = R.id.gpsSignalAccuracyValueTextView;
      TextView gpsSignalAccuracyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalAccuracyValueTextView == null) {
        break missingId;
      }

      id = R.id.gpsSignalImageView;
      GpsSignalImageView gpsSignalImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalImageView == null) {
        break missingId;
      }

      id = R.id.gpsSignalInfoImageView;
      ImageView gpsSignalInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalInfoImageView == null) {
        break missingId;
      }

      id = R.id.gpsSignalRootView;
      ConstraintLayout gpsSignalRootView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalRootView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View whose descendants include all seven ids is
      // accepted.
      return new ViewGpsSignalBannerBinding(rootView, gpsSignalAccuracyTextView,
          gpsSignalAccuracyTitleText, gpsSignalAccuracyValueDebugLayout,
          gpsSignalAccuracyValueTextView, gpsSignalImageView, gpsSignalInfoImageView,
          gpsSignalRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
