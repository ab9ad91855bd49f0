/*
 * Holds direct references to the views of the round post info layout: a RelativeLayout root with a
 * progress bar, a WebView, an H19ToolbarLayout and an error TextView. inflate builds the layout
 * and passes its root to bind, which can also be used on a view that already holds this layout.
 * bind looks up the four children in a fixed order and throws a NullPointerException naming the
 * first absent one, so a returned binding has all fields set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityRoundPostInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar roundInfoProgressBar;

  @NonNull
  public final WebView roundPostWebview;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvErrorAlert;

  public ActivityRoundPostInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar roundInfoProgressBar, @NonNull WebView roundPostWebview,
      @NonNull H19ToolbarLayout toolbarLayout, @NonNull TextView tvErrorAlert) {
    this.rootView = rootView;
    this.roundInfoProgressBar = roundInfoProgressBar;
    this.roundPostWebview = roundPostWebview;
    this.toolbarLayout = toolbarLayout;
    this.tvErrorAlert = tvErrorAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoundPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by the explicit addView so the
    // return value is the inflated root either way.
    View root = inflater.inflate(R.layout.activity_round_post_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoundPostInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.round_info_progress_bar;
      ProgressBar roundInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.round_post_webview;
      WebView roundPostWebview = ViewBindings.findChildViewById(rootView, id);
      if (roundPostWebview == null) {
        break missingId;
      }

      // Uses the same toolbar_layout id as the round invitations list binding, so each layout must
      // keep that id on its H19ToolbarLayout for bind to succeed.
      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_alert;
      TextView tvErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAlert == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails here
      // with ClassCastException.
      return new ActivityRoundPostInfoBinding((RelativeLayout) rootView, roundInfoProgressBar,
          roundPostWebview, toolbarLayout, tvErrorAlert);
    }
    // Example: if the progress bar, WebView and toolbar are found but the error text is not, id
    // holds R.id.tv_error_alert, so the message ends with a name of the form
    // package:id/tv_error_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
