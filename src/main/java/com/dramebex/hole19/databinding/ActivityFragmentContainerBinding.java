/*
 * Wraps a layout whose root is itself the FragmentContainerView, so bind needs no ID lookups. It
 * casts the root once and hands that same object over as both rootView and fragmentContainer.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

/**
 * Binding implementation for {@code R.layout.activity_fragment_container}.
 *
 * <p>Use {@link ActivityFragmentContainerBinding#bind(View)} to create instances
 * for programmatically created views, e.g.:
 * <pre>{@code
 *   View view = LayoutInflater.from(context).inflate(resId, parent, false);
 *   ActivityFragmentContainerBinding binding = ActivityFragmentContainerBinding.bind(view);
 * }</pre>
 */
@SuppressWarnings("unused")
public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the inflated root whether or not it was attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, a null root is the only case reported here. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer is the root itself, so both fields always refer to the same view. A root
    // of any other type fails with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityFragmentContainerBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}
