/*
 * Binds the feed layout, a CoordinatorLayout with a post-creation button, the feed list, two
 * progress indicators, a swipe-to-refresh container and an included error layout. Both inflate
 * methods hand the root to bind, which finds six children by id in order. The included error view
 * is not stored directly: bind wraps it in its own LayoutRetryableErrorBinding, so callers reach
 * its views through that nested binding. If any lookup fails, bind throws naming the missing id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton createPostFab;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final CircularProgressIndicator footerProgressLoader;

  /**
   * Holds the nested binding built from the view with id genericContainer, not that view itself.
   */
  @NonNull
  public final LayoutRetryableErrorBinding genericContainer;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes already resolved views and the nested error binding, and performs no checks of its own.
   */
  public FragmentFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton createPostFab, @NonNull RecyclerView feedRecyclerView,
      @NonNull CircularProgressIndicator footerProgressLoader,
      @NonNull LayoutRetryableErrorBinding genericContainer,
      @NonNull CircularProgressIndicator progressLoader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.createPostFab = createPostFab;
    this.feedRecyclerView = feedRecyclerView;
    this.footerProgressLoader = footerProgressLoader;
    this.genericContainer = genericContainer;
    this.progressLoader = progressLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params matching that parent and leaves the
    // attach to the check below.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The two CircularProgressIndicator fields come from different ids, footerProgressLoader and
    // progressLoader, and each is checked separately.
    missingId: {
      id = R.id.createPostFab;
      FloatingActionButton createPostFab = ViewBindings.findChildViewById(rootView, id);
      if (createPostFab == null) {
        break missingId;
      }

      id = R.id.feedRecyclerView;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.footerProgressLoader;
      CircularProgressIndicator footerProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (footerProgressLoader == null) {
        break missingId;
      }

      id = R.id.genericContainer;
      // Looked up as a plain View because only its id is needed here; the typed access comes from
      // the nested binding built next.
      View genericContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericContainer == null) {
        break missingId;
      }
      // The nested bind runs before progressLoader and swipeRefreshLayout are looked up, so any
      // failure inside it occurs before those two ids are checked.
      LayoutRetryableErrorBinding binding_genericContainer = LayoutRetryableErrorBinding.bind(genericContainer);

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentFeedBinding((CoordinatorLayout) rootView, createPostFab, feedRecyclerView,
          footerProgressLoader, binding_genericContainer, progressLoader, swipeRefreshLayout);
    }
    // The reported name is the id that failed here, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
