/*
 * Gives typed access to the root of R.layout.fragment_welcome_trial_reminder, which is a
 * ComposeView and the binding's only view. inflate creates the view tree, attaches it if asked,
 * and then calls bind, which rejects a null root and casts it.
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

public final class FragmentWelcomeTrialReminderBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public FragmentWelcomeTrialReminderBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTrialReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeTrialReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets both overloads share one
    // path through bind. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_welcome_trial_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTrialReminderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ComposeView throws ClassCastException here.
    return new FragmentWelcomeTrialReminderBinding((ComposeView) rootView);
  }
}
