/*
 * Holds typed references to the views of the post details layout, so callers look each view up
 * only once. The static inflate methods create the layout and pass its root to bind. bind finds
 * each required child by ID, wraps the two included sub-layouts in their own bindings, and passes
 * everything to the constructor. An instance built by bind has every field set; otherwise bind
 * throws.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.social.common.ui.H19PostView;
import com.dramebex.hole19.ui.social.posts.create.TextSubmissionBox;
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsGrid;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityPostDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * CoordinatorLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextSubmissionBox commentSubmissionBox;

  @NonNull
  public final TextView commentsLabel;

  /**
   * The same object as rootView, because bind gets it by casting the root rather than by looking
   * up a child.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Binding for an included layout, built from the view found under loadingLayout; that view
   * itself is not stored.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final MentionsGrid mentionsGrid;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView postCommentsCardView;

  @NonNull
  public final RecyclerView postCommentsRecyclerView;

  /**
   * Also a nested binding, built from the view found under postErrorContainer.
   */
  @NonNull
  public final LayoutRetryableErrorBinding postErrorContainer;

  @NonNull
  public final H19PostView postView;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  /**
   * Stores each reference as given, without checks. The NonNull annotations have no effect at run
   * time, so nulls are kept out only when construction goes through bind.
   */
  public ActivityPostDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextSubmissionBox commentSubmissionBox, @NonNull TextView commentsLabel,
      @NonNull CoordinatorLayout container, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull MentionsGrid mentionsGrid, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView postCommentsCardView, @NonNull RecyclerView postCommentsRecyclerView,
      @NonNull LayoutRetryableErrorBinding postErrorContainer, @NonNull H19PostView postView,
      @NonNull CircularProgressIndicator progressLoader,
      @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.commentSubmissionBox = commentSubmissionBox;
    this.commentsLabel = commentsLabel;
    this.container = container;
    this.loadingLayout = loadingLayout;
    this.mentionsGrid = mentionsGrid;
    this.nestedScrollView = nestedScrollView;
    this.postCommentsCardView = postCommentsCardView;
    this.postCommentsRecyclerView = postCommentsRecyclerView;
    this.postErrorContainer = postErrorContainer;
    this.postView = postView;
    this.progressLoader = progressLoader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params for the root.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but always passes false for
    // attaching, so the addView below is the only place attaching happens. If attachToParent is
    // true and parent is null, that addView fails.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the missing
    // view. Lookups run in a fixed order, and the first absent view ends the search. For example,
    // if commentSubmissionBox, commentsLabel and loadingLayout are found but mentionsGrid is not,
    // id holds R.id.mentionsGrid when the block is left.
    missingId: {
      id = R.id.commentSubmissionBox;
      // Searches the root's descendants for the ID and returns null when none matches; that null
      // is the only sign of a missing view.
      TextSubmissionBox commentSubmissionBox = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmissionBox == null) {
        break missingId;
      }

      id = R.id.commentsLabel;
      TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      // The root itself needs no lookup. This cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's own binding; only the wrapper is kept.
      LayoutLoadingBinding loadingLayoutBinding = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.mentionsGrid;
      MentionsGrid mentionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (mentionsGrid == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.postCommentsCardView;
      MaterialCardView postCommentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (postCommentsCardView == null) {
        break missingId;
      }

      id = R.id.postCommentsRecyclerView;
      RecyclerView postCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postCommentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.postErrorContainer;
      View postErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (postErrorContainer == null) {
        break missingId;
      }
      // Same pattern as loadingLayout: the raw view is used only to build its binding.
      LayoutRetryableErrorBinding postErrorContainerBinding = LayoutRetryableErrorBinding.bind(postErrorContainer);

      id = R.id.postView;
      H19PostView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; rootView is passed twice, once as itself
      // and once as container.
      return new ActivityPostDetailsBinding((CoordinatorLayout) rootView, commentSubmissionBox,
          commentsLabel, container, loadingLayoutBinding, mentionsGrid, nestedScrollView,
          postCommentsCardView, postCommentsRecyclerView, postErrorContainerBinding, postView,
          progressLoader, toolbarLayout);
    }
    // Reports the full resource name, such as "com.dramebex.hole19:id/postView", so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either an instance with all views or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
