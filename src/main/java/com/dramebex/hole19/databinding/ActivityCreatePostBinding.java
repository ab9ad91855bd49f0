/*
 * Wraps the create-post screen's layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Callers either call inflate, which inflates
 * activity_create_post and passes the result to bind, or call bind directly on a view they already
 * have. bind finds each required child by ID in a fixed order and builds the instance through the
 * constructor. If any child is absent, it throws instead of returning a partial binding. getRoot
 * returns the top-level RelativeLayout for use as the activity's content view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.MediaWindow;
import com.dramebex.hole19.ui.rounds.shottracker.share.TrackedShotShareImageView;
import com.dramebex.hole19.ui.social.common.ui.H19UrlPreviewView;
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsEditText;
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsGrid;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the same object as rootView, so both fields refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScrollView createPostScrollView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final Toolbar mediaContainer;

  @NonNull
  public final MediaWindow mediaWindow;

  @NonNull
  public final MentionsGrid mentionsGrid;

  @NonNull
  public final MentionsEditText postText;

  @NonNull
  public final LinearLayout toolbarBottom;

  /**
   * Filled from the toolbar_layout ID, not toolbarLayout, so the field name and the layout ID
   * spelling differ here.
   */
  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  @NonNull
  public final TrackedShotShareImageView trackedShotView;

  @NonNull
  public final H19UrlPreviewView urlRenderView;

  /**
   * Stores the views as given, with no lookup or null check, so callers that bypass bind must pass
   * views from the right layout themselves.
   */
  public ActivityCreatePostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ScrollView createPostScrollView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingMessage,
      @NonNull Toolbar mediaContainer, @NonNull MediaWindow mediaWindow,
      @NonNull MentionsGrid mentionsGrid, @NonNull MentionsEditText postText,
      @NonNull LinearLayout toolbarBottom, @NonNull H19ToolbarLayout toolbarLayout,
      @NonNull TrackedShotShareImageView trackedShotView,
      @NonNull H19UrlPreviewView urlRenderView) {
    this.rootView = rootView;
    this.container = container;
    this.createPostScrollView = createPostScrollView;
    this.loadingLayout = loadingLayout;
    this.loadingMessage = loadingMessage;
    this.mediaContainer = mediaContainer;
    this.mediaWindow = mediaWindow;
    this.mentionsGrid = mentionsGrid;
    this.postText = postText;
    this.toolbarBottom = toolbarBottom;
    this.toolbarLayout = toolbarLayout;
    this.trackedShotView = trackedShotView;
    this.urlRenderView = urlRenderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies the root's layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, keeping its ID for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child is reported.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.createPostScrollView;
      // findChildViewById searches the views beneath rootView, and its result type is inferred
      // from the variable. A view with the right ID but another class therefore fails with
      // ClassCastException rather than the missing-view error.
      ScrollView createPostScrollView = ViewBindings.findChildViewById(rootView, id);
      if (createPostScrollView == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first gap: if loading_layout and postText were
      // both absent, only loading_layout would be named in the error.
      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      Toolbar mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaWindow;
      MediaWindow mediaWindow = ViewBindings.findChildViewById(rootView, id);
      if (mediaWindow == null) {
        break missingId;
      }

      id = R.id.mentionsGrid;
      MentionsGrid mentionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (mentionsGrid == null) {
        break missingId;
      }

      id = R.id.postText;
      MentionsEditText postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.toolbarBottom;
      LinearLayout toolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trackedShotView;
      TrackedShotShareImageView trackedShotView = ViewBindings.findChildViewById(rootView, id);
      if (trackedShotView == null) {
        break missingId;
      }

      id = R.id.urlRenderView;
      H19UrlPreviewView urlRenderView = ViewBindings.findChildViewById(rootView, id);
      if (urlRenderView == null) {
        break missingId;
      }

      return new ActivityCreatePostBinding((RelativeLayout) rootView, container, createPostScrollView,
          loadingLayout, loadingMessage, mediaContainer, mediaWindow, mentionsGrid, postText,
          toolbarBottom, toolbarLayout, trackedShotView, urlRenderView);
    }
    // Reached only through a break, and at that point id holds the ID of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
