/*
 * Binds the h19_recycler_view layout straight into a caller-supplied container: a RecyclerView
 * plus two circular progress indicators, one for loading and one for the footer. The only inflate
 * overload takes a non-null parent. The layout's views are inflated into parent, and parent itself
 * then becomes the binding root. bind finds all three children by ID before constructing.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.ui.R;

public final class H19RecyclerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed in, not a view created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CircularProgressIndicator progressFooter;

  @NonNull
  public final CircularProgressIndicator progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  public H19RecyclerViewBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator progressFooter,
      @NonNull CircularProgressIndicator progressLoading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressFooter = progressFooter;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static H19RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message "parent", before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView follows.
    inflater.inflate(R.layout.h19_recycler_view, parent);
    // Binding parent means getRoot returns the caller's container, and the lookups search all of
    // its descendants, including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static H19RecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so the error names the first missing view in the order
    // footer, loading, recycler.
    missingId: {
      id = R.id.progress_footer;
      CircularProgressIndicator progressFooter = ViewBindings.findChildViewById(rootView, id);
      if (progressFooter == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      CircularProgressIndicator progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new H19RecyclerViewBinding(rootView, progressFooter, progressLoading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
