/*
 * Binds R.layout.fragment_challenges_list, a FrameLayout root holding a RecyclerView, a
 * CircularProgressIndicator and two nested layouts. Both inflate methods end in bind, which finds
 * each child by id in order. The two nested layouts are stored as GenericDs19EmptyContainerBinding
 * and LayoutRetryableErrorBinding objects built from the views found. A missing child stops
 * binding with a NullPointerException naming its id, so an instance returned by bind has every
 * field set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

public final class FragmentChallengesListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds a binding built from the child view with this id, not the view itself.
   * completedErrorContainer is filled the same way.
   */
  @NonNull
  public final GenericDs19EmptyContainerBinding completedChallengesEmptyLayout;

  @NonNull
  public final RecyclerView completedChallengesRecyclerView;

  @NonNull
  public final LayoutRetryableErrorBinding completedErrorContainer;

  @NonNull
  public final CircularProgressIndicator progressLoader;

  /**
   * Assigns the fields without checks; bind is where the presence of each child is verified.
   */
  public FragmentChallengesListBinding(@NonNull FrameLayout rootView,
      @NonNull GenericDs19EmptyContainerBinding completedChallengesEmptyLayout,
      @NonNull RecyclerView completedChallengesRecyclerView,
      @NonNull LayoutRetryableErrorBinding completedErrorContainer,
      @NonNull CircularProgressIndicator progressLoader) {
    this.rootView = rootView;
    this.completedChallengesEmptyLayout = completedChallengesEmptyLayout;
    this.completedChallengesRecyclerView = completedChallengesRecyclerView;
    this.completedErrorContainer = completedErrorContainer;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here. Attaching happens once, through
    // addView, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenges_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesListBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.completedChallengesEmptyLayout;
      // Looked up as a plain View because it is the root of a nested layout, then null-checked
      // before it is wrapped.
      View completedChallengesEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedChallengesEmptyLayout == null) {
        break missingId;
      }
      // GenericDs19EmptyContainerBinding.bind receives the found view, which the check above
      // guarantees is non-null.
      GenericDs19EmptyContainerBinding binding_completedChallengesEmptyLayout = GenericDs19EmptyContainerBinding.bind(completedChallengesEmptyLayout);

      id = R.id.completedChallengesRecyclerView;
      RecyclerView completedChallengesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (completedChallengesRecyclerView == null) {
        break missingId;
      }

      id = R.id.completedErrorContainer;
      View completedErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (completedErrorContainer == null) {
        break missingId;
      }
      // This is the same wrap step as above, but it produces a LayoutRetryableErrorBinding rather
      // than the minified kind used on the active-challenges screen.
      LayoutRetryableErrorBinding binding_completedErrorContainer = LayoutRetryableErrorBinding.bind(completedErrorContainer);

      id = R.id.progressLoader;
      CircularProgressIndicator progressLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new FragmentChallengesListBinding((FrameLayout) rootView,
          binding_completedChallengesEmptyLayout, completedChallengesRecyclerView,
          binding_completedErrorContainer, progressLoader);
    }
    // Example: if only progressLoader is absent, id is R.id.progressLoader at this point, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
