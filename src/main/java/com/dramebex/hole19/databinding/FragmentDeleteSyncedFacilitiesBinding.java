/*
 * Binds the delete-synced-facilities layout, a ConstraintLayout holding a FrameLayout, a TextView
 * and an H19RecyclerView. The inflate methods and bind form one chain: inflate creates the root,
 * optionally attaches it, then bind resolves the three children by id. If any child is missing,
 * bind throws with that id's resource name instead of returning a partly filled binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.lists.H19RecyclerView;

public final class FragmentDeleteSyncedFacilitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout deleteCoursesLayout;

  @NonNull
  public final TextView deleteFacilitiesText;

  @NonNull
  public final H19RecyclerView deleteSyncedFacilitiesRecyclerView;

  /**
   * Only copies the given views into the final fields; the missing-view checks live in bind.
   */
  public FragmentDeleteSyncedFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteCoursesLayout, @NonNull TextView deleteFacilitiesText,
      @NonNull H19RecyclerView deleteSyncedFacilitiesRecyclerView) {
    this.rootView = rootView;
    this.deleteCoursesLayout = deleteCoursesLayout;
    this.deleteFacilitiesText = deleteFacilitiesText;
    this.deleteSyncedFacilitiesRecyclerView = deleteSyncedFacilitiesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteSyncedFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteSyncedFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets layout params match it, and attach is false so the explicit addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.fragment_delete_synced_facilities, parent, false);
    // attachToParent set to true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteSyncedFacilitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups go deleteCoursesLayout, deleteFacilitiesText, then
    // deleteSyncedFacilitiesRecyclerView; the first null breaks out of this block and skips the
    // return.
    missingId: {
      id = R.id.deleteCoursesLayout;
      FrameLayout deleteCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteCoursesLayout == null) {
        break missingId;
      }

      id = R.id.deleteFacilitiesText;
      TextView deleteFacilitiesText = ViewBindings.findChildViewById(rootView, id);
      if (deleteFacilitiesText == null) {
        break missingId;
      }

      id = R.id.deleteSyncedFacilitiesRecyclerView;
      H19RecyclerView deleteSyncedFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deleteSyncedFacilitiesRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentDeleteSyncedFacilitiesBinding((ConstraintLayout) rootView,
          deleteCoursesLayout, deleteFacilitiesText, deleteSyncedFacilitiesRecyclerView);
    }
    // id still holds the failing lookup's id because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
