/*
 * Binds a layout with a FrameLayout root that holds a list view and an included container, which
 * is wrapped in its own GenericEmptyButtonContainerBinding. inflate and bind follow the same path
 * as the other bindings: they find children by id and throw a NullPointerException naming the
 * first one missing.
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

import com.dramebex.hole19.R;

import hole19.ui.widgets.lists.H19RecyclerView;

public final class FragmentAddPlayerBuddiesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final H19RecyclerView buddyList;

  @NonNull
  public final GenericEmptyButtonContainerBinding noBuddiesLayout;

  public FragmentAddPlayerBuddiesBinding(@NonNull FrameLayout rootView,
      @NonNull H19RecyclerView buddyList,
      @NonNull GenericEmptyButtonContainerBinding noBuddiesLayout) {
    this.rootView = rootView;
    this.buddyList = buddyList;
    this.noBuddiesLayout = noBuddiesLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPlayerBuddiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlayerBuddiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_player_buddies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlayerBuddiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buddyList;
      H19RecyclerView buddyList = ViewBindings.findChildViewById(rootView, id);
      if (buddyList == null) {
        break missingId;
      }

      id = R.id.noBuddiesLayout;
      // The included layout is found as a plain View, since only its root id is known here; its
      // typed children come from the nested binding below.
      View noBuddiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBuddiesLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the included root was found, so a missing noBuddiesLayout
      // is reported by this method under its own id. Callers reach the included views through the
      // noBuddiesLayout field.
      GenericEmptyButtonContainerBinding binding_noBuddiesLayout = GenericEmptyButtonContainerBinding.bind(noBuddiesLayout);

      return new FragmentAddPlayerBuddiesBinding((FrameLayout) rootView, buddyList,
          binding_noBuddiesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
