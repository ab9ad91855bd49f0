/*
 * Binds the fragment_user_profile_ds19 layout: a FrameLayout root, a PullingRecyclerView, and a
 * progress bar view wrapped in its own ViewProgressBarBinding. inflate creates the tree and
 * delegates to bind. bind finds both children by ID and returns a binding only if both exist.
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
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView;

public final class FragmentUserProfileDs19Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewProgressBarBinding progressBar;

  @NonNull
  public final PullingRecyclerView pullingRv;

  public FragmentUserProfileDs19Binding(@NonNull FrameLayout rootView,
      @NonNull ViewProgressBarBinding progressBar, @NonNull PullingRecyclerView pullingRv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.pullingRv = pullingRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileDs19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileDs19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_profile_ds19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileDs19Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      // Fetched as a plain View because ViewProgressBarBinding.bind, not this class, maps its
      // inner children.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBar = ViewProgressBarBinding.bind(progressBar);

      // The resource ID is pulling_rv while the field is pullingRv, so a missing list is reported
      // under the name pulling_rv.
      id = R.id.pulling_rv;
      PullingRecyclerView pullingRv = ViewBindings.findChildViewById(rootView, id);
      if (pullingRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException for a
      // non-FrameLayout root.
      return new FragmentUserProfileDs19Binding((FrameLayout) rootView, binding_progressBar,
          pullingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
