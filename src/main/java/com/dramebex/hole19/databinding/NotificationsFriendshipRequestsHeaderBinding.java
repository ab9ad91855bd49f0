/*
 * Binds the notifications_friendship_requests_header layout, whose H19CellView root is also
 * exposed as followRequestsCell. With no child lookups, bind cannot hit a missing-view error; it
 * only rejects a null root and casts it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19CellView;

/**
 * When built by bind, both fields hold the same H19CellView instance.
 */
public final class NotificationsFriendshipRequestsHeaderBinding implements ViewBinding {
  @NonNull
  public final H19CellView rootView;

  @NonNull
  public final H19CellView followRequestsCell;

  public NotificationsFriendshipRequestsHeaderBinding(@NonNull H19CellView rootView,
      @NonNull H19CellView followRequestsCell) {
    this.rootView = rootView;
    this.followRequestsCell = followRequestsCell;
  }

  @Override
  @NonNull
  public H19CellView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFriendshipRequestsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFriendshipRequestsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.notifications_friendship_requests_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFriendshipRequestsHeaderBinding bind(@NonNull View rootView) {
    // With no lookup to reach rootView, this check is what turns a null root into a
    // NullPointerException with message rootView. A cast of null would succeed and pass null on to
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the follow requests cell.
    H19CellView followRequestsCell = (H19CellView) rootView;

    // The cast above throws ClassCastException for a root that is not an H19CellView.
    return new NotificationsFriendshipRequestsHeaderBinding((H19CellView) rootView,
        followRequestsCell);
  }
}
