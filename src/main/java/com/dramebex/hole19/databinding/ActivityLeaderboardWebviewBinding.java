/*
 * Wraps the leaderboard layout in typed view references: a ConstraintLayout root with a WebView, a
 * ProgressBar and a toolbar layout. Both inflate overloads end in bind, which resolves each child
 * by ID before the constructor runs, so an instance returned by bind holds no null view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityLeaderboardWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView leaderboardWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityLeaderboardWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView leaderboardWebView, @NonNull ProgressBar progressBar,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.leaderboardWebView = leaderboardWebView;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaderboard_webview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // Inflating with attach false above still lets the parent supply layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.leaderboardWebView;
      WebView leaderboardWebView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing child is reported before
      // a root that is not a ConstraintLayout fails with ClassCastException.
      return new ActivityLeaderboardWebviewBinding((ConstraintLayout) rootView, leaderboardWebView,
          progressBar, toolbarLayout);
    }
    // id still holds the last ID tried, so the message names the lookup that failed.
    // getResourceName gives the package:type/entry form; for example, the name ends in
    // id/progressBar when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
