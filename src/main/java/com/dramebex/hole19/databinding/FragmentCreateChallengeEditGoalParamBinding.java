/*
 * Binds the challenge goal-editing layout, a ScrollView with a goals radio group and a circular
 * progress indicator. Either inflate method hands the inflated root to bind. bind finds both
 * children by id or throws naming the first one that is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.widgets.H19RadioGroup;

public final class FragmentCreateChallengeEditGoalParamBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final H19RadioGroup goalsRadioGroup;

  @NonNull
  public final CircularProgressIndicator loading;

  /**
   * Stores the three views as passed; no lookup or null check happens here.
   */
  public FragmentCreateChallengeEditGoalParamBinding(@NonNull ScrollView rootView,
      @NonNull H19RadioGroup goalsRadioGroup, @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.goalsRadioGroup = goalsRadioGroup;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeEditGoalParamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChallengeEditGoalParamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can make matching layout params; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.fragment_create_challenge_edit_goal_param, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChallengeEditGoalParamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // goalsRadioGroup is checked before loading, so a layout missing both reports goalsRadioGroup.
    missingId: {
      id = R.id.goalsRadioGroup;
      H19RadioGroup goalsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalsRadioGroup == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new FragmentCreateChallengeEditGoalParamBinding((ScrollView) rootView, goalsRadioGroup,
          loading);
    }
    // id here is the one whose lookup failed, converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
