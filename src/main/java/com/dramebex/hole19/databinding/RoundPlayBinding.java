/*
 * Binds the round_play layout. It holds one required child, found by id and wrapped through
 * RoundPlayContainerBinding.bind as a nested binding, plus three views that may each be null. The
 * root is kept as a plain View, so any root type is accepted, and bind throws only when the
 * container id is absent.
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

public final class RoundPlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final FrameLayout frameLayout1;

  @NonNull
  public final RoundPlayContainerBinding roundPlayContainer;

  @Nullable
  public final View view;

  @Nullable
  public final View view2;

  public RoundPlayBinding(@NonNull View rootView, @Nullable FrameLayout frameLayout1,
      @NonNull RoundPlayContainerBinding roundPlayContainer, @Nullable View view,
      @Nullable View view2) {
    this.rootView = rootView;
    this.frameLayout1 = frameLayout1;
    this.roundPlayContainer = roundPlayContainer;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.round_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundPlayBinding bind(@NonNull View rootView) {
    // Only the round play container is required; the other views are optional.
    FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, R.id.frameLayout1);

    // The container is checked after frameLayout1 was looked up, and its absence throws before the
    // nested bind is attempted.
    int id = R.id.round_play_container;
    View _roundPlayContainer = ViewBindings.findChildViewById(rootView, id);
    if (_roundPlayContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Wraps the found container view in its own binding type, exposed as roundPlayContainer.
    RoundPlayContainerBinding roundPlayContainer = RoundPlayContainerBinding.bind(_roundPlayContainer);

    // These lookups return null when the view is absent and raise no error.
    View view = ViewBindings.findChildViewById(rootView, R.id.view);
    View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);

    // rootView is passed uncast, so no ClassCastException can arise from the root's type.
    return new RoundPlayBinding(rootView, frameLayout1, roundPlayContainer, view, view2);
  }
}
