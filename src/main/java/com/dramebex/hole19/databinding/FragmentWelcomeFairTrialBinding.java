/*
 * Wraps the fragment_welcome_fair_trial layout, whose root is itself a ComposeView with no child
 * views to look up. inflate builds the view and bind casts it into the single field.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class FragmentWelcomeFairTrialBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public FragmentWelcomeFairTrialBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeFairTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeFairTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_fair_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeFairTrialBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument, so a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ComposeView.
    return new FragmentWelcomeFairTrialBinding((ComposeView) rootView);
  }
}
