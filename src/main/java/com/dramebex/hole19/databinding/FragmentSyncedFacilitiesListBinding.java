/*
 * Binds the fragment_synced_facilities_list layout: a FrameLayout root holding a
 * CircularProgressIndicator and an H19RecyclerView. inflate builds the tree and passes it to bind.
 * bind resolves both children by ID and throws, naming the first one it could not find, if either
 * is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.lists.H19RecyclerView;

public final class FragmentSyncedFacilitiesListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  @NonNull
  public final H19RecyclerView syncedFacilitiesRecyclerView;

  public FragmentSyncedFacilitiesListBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressLoader,
      @NonNull H19RecyclerView syncedFacilitiesRecyclerView) {
    this.rootView = rootView;
    this.progressLoader = progressLoader;
    this.syncedFacilitiesRecyclerView = syncedFacilitiesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncedFacilitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncedFacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent supplies only layout parameters, and the manual
    // addView requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_synced_facilities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncedFacilitiesListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that failed: progressLoader if the indicator is missing,
    // otherwise syncedFacilitiesRecyclerView. The list is not searched once the indicator lookup
    // fails.
    missingId: {
      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.syncedFacilitiesRecyclerView;
      H19RecyclerView syncedFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (syncedFacilitiesRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type.
      return new FragmentSyncedFacilitiesListBinding((FrameLayout) rootView, progressLoader,
          syncedFacilitiesRecyclerView);
    }
    // getResourceName supplies the readable package:type/entry name of the failing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
