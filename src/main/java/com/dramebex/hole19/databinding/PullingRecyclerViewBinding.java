/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, giving
 * typed access to a RecyclerView, its ConstraintLayout container, a SwipeRefreshLayout, two
 * CircularProgressIndicator views, a ShapeableImageView and a FrameLayout. inflate adds the
 * layout's views to parent and then calls bind on parent itself, so the binding's root is that
 * parent, not a view the layout defines. bind looks up seven children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

public final class PullingRecyclerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into, or whatever
   * view was passed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView cardView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final CircularProgressIndicator progressFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final FrameLayout rvErrorContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike the other bindings in the document, no field aliases the root; every view besides
   * rootView comes from its own id lookup.
   */
  public PullingRecyclerViewBinding(@NonNull View rootView, @NonNull ShapeableImageView cardView,
      @NonNull CircularProgressIndicator progress,
      @NonNull CircularProgressIndicator progressFooter, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout recyclerViewContainer, @NonNull FrameLayout rvErrorContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progress = progress;
    this.progressFooter = progressFooter;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.rvErrorContainer = rvErrorContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the parent given to inflate or the view given to bind, so the caller that owns that
   * container decides where it lives.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views are attached at inflation time and
   * need a container to go into.
   */
  @NonNull
  public static PullingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails early with the
    // message "parent" before any inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent; its
    // return value is ignored because the binding is built from parent.
    inflater.inflate(R.layout.pulling_recycler_view, parent);
    // Binding parent instead of an inflated root is what lets lookups reach views that were just
    // added directly under it.
    return bind(parent);
  }

  @NonNull
  public static PullingRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that after a break it holds the view that was missing; for
    // example, if cardView and progress are found but progress_footer is not, the exception names
    // progress_footer.
    missingId: {
      id = R.id.cardView;
      ShapeableImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The id progress_footer maps to the field progressFooter, and rv_error_container further
      // down maps to rvErrorContainer.
      id = R.id.progress_footer;
      CircularProgressIndicator progressFooter = ViewBindings.findChildViewById(rootView, id);
      if (progressFooter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_error_container;
      FrameLayout rvErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvErrorContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View whose descendants include all seven
      // ids can be bound.
      return new PullingRecyclerViewBinding(rootView, cardView, progress, progressFooter,
          recyclerView, recyclerViewContainer, rvErrorContainer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
