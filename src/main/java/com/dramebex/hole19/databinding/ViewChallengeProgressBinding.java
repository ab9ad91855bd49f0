/*
 * Binds a challenge progress layout whose views are inflated straight into a caller-supplied
 * parent, which then serves as the binding's root. inflate therefore requires the parent, attaches
 * the layout to it, and passes the parent itself to bind. bind searches beneath the given root for
 * seven required children and throws naming the first one it cannot find. There is no overload
 * without a parent and no option to skip attachment.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dramebex.hole19.R;

public final class ViewChallengeProgressBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever view was handed to bind;
   * it is never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout challengeCompleteContainer;

  @NonNull
  public final TextView progress;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ShapeableImageView progressCompleteCheck;

  @NonNull
  public final TextView progressCompleteLabel;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final View separator;

  public ViewChallengeProgressBinding(@NonNull View rootView,
      @NonNull LinearLayout challengeCompleteContainer, @NonNull TextView progress,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull ShapeableImageView progressCompleteCheck,
      @NonNull TextView progressCompleteLabel, @NonNull TextView progressLabel,
      @NonNull View separator) {
    this.rootView = rootView;
    this.challengeCompleteContainer = challengeCompleteContainer;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressCompleteCheck = progressCompleteCheck;
    this.progressCompleteLabel = progressCompleteLabel;
    this.progressLabel = progressLabel;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation, since a null parent would leave the inflated views with no
    // container and bind with no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already its
    // children when bind searches it on the next line.
    inflater.inflate(R.layout.view_challenge_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChallengeProgressBinding bind(@NonNull View rootView) {
    int id;
    // If challengeCompleteContainer, progress and progressBar resolve but progressCompleteCheck
    // does not, the break leaves id at progressCompleteCheck and the exception names that
    // resource.
    missingId: {
      id = R.id.challengeCompleteContainer;
      LinearLayout challengeCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeCompleteContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCompleteCheck;
      ShapeableImageView progressCompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (progressCompleteCheck == null) {
        break missingId;
      }

      id = R.id.progressCompleteLabel;
      TextView progressCompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressCompleteLabel == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as a plain View, so any view class carrying this ID is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind works for any view type given as the root.
      return new ViewChallengeProgressBinding(rootView, challengeCompleteContainer, progress,
          progressBar, progressCompleteCheck, progressCompleteLabel, progressLabel, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
