/*
 * Gives typed access to a LinearLayout-rooted layout holding four SimpleInputButton views, three
 * SwitchCompat views and an included section wrapped in its own SimpleInputFairwayViewBinding. The
 * inflate overloads create the layout and pass its root to bind. bind resolves each id in a fixed
 * order, nesting the included binding on the way, and throws naming the first id it cannot
 * resolve.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputButton;

public final class LayoutOnboardingSimpleInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding of the included section rather than a view; its root is the view found under
   * R.id.fairwayView.
   */
  @NonNull
  public final SimpleInputFairwayViewBinding fairwayView;

  @NonNull
  public final SwitchCompat girSwitch;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills it from the root.
   */
  @NonNull
  public final LinearLayout inputFieldsContainer;

  @NonNull
  public final SimpleInputButton penaltiesButton;

  @NonNull
  public final SimpleInputButton puttsButton;

  @NonNull
  public final SwitchCompat sandsavesSwitch;

  @NonNull
  public final SimpleInputButton sandshotsButton;

  @NonNull
  public final SimpleInputButton strokesButton;

  @NonNull
  public final SwitchCompat upAndDownSwitch;

  public LayoutOnboardingSimpleInputBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFairwayViewBinding fairwayView, @NonNull SwitchCompat girSwitch,
      @NonNull LinearLayout inputFieldsContainer, @NonNull SimpleInputButton penaltiesButton,
      @NonNull SimpleInputButton puttsButton, @NonNull SwitchCompat sandsavesSwitch,
      @NonNull SimpleInputButton sandshotsButton, @NonNull SimpleInputButton strokesButton,
      @NonNull SwitchCompat upAndDownSwitch) {
    this.rootView = rootView;
    this.fairwayView = fairwayView;
    this.girSwitch = girSwitch;
    this.inputFieldsContainer = inputFieldsContainer;
    this.penaltiesButton = penaltiesButton;
    this.puttsButton = puttsButton;
    this.sandsavesSwitch = sandsavesSwitch;
    this.sandshotsButton = sandshotsButton;
    this.strokesButton = strokesButton;
    this.upAndDownSwitch = upAndDownSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent can supply layout params; attaching
    // happens only in the next step.
    View root = inflater.inflate(R.layout.layout_onboarding_simple_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingSimpleInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fairwayView;
      View fairwayView = ViewBindings.findChildViewById(rootView, id);
      if (fairwayView == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any exception from that nested bind
      // is raised before the remaining ids are checked.
      SimpleInputFairwayViewBinding binding_fairwayView = SimpleInputFairwayViewBinding.bind(fairwayView);

      id = R.id.girSwitch;
      SwitchCompat girSwitch = ViewBindings.findChildViewById(rootView, id);
      if (girSwitch == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root itself, so id is left unchanged
      // and this step cannot hit a missing id. The cast still throws ClassCastException for a root
      // that is not a LinearLayout.
      LinearLayout inputFieldsContainer = (LinearLayout) rootView;

      id = R.id.penaltiesButton;
      SimpleInputButton penaltiesButton = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesButton == null) {
        break missingId;
      }

      id = R.id.puttsButton;
      SimpleInputButton puttsButton = ViewBindings.findChildViewById(rootView, id);
      if (puttsButton == null) {
        break missingId;
      }

      id = R.id.sandsavesSwitch;
      SwitchCompat sandsavesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sandsavesSwitch == null) {
        break missingId;
      }

      id = R.id.sandshotsButton;
      SimpleInputButton sandshotsButton = ViewBindings.findChildViewById(rootView, id);
      if (sandshotsButton == null) {
        break missingId;
      }

      id = R.id.strokesButton;
      SimpleInputButton strokesButton = ViewBindings.findChildViewById(rootView, id);
      if (strokesButton == null) {
        break missingId;
      }

      id = R.id.upAndDownSwitch;
      SwitchCompat upAndDownSwitch = ViewBindings.findChildViewById(rootView, id);
      if (upAndDownSwitch == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the root is cast a second time for the
      // rootView field.
      return new LayoutOnboardingSimpleInputBinding((LinearLayout) rootView, binding_fairwayView,
          girSwitch, inputFieldsContainer, penaltiesButton, puttsButton, sandsavesSwitch,
          sandshotsButton, strokesButton, upAndDownSwitch);
    }
    // For example, with every view present up to strokesButton but no upAndDownSwitch, id is
    // R.id.upAndDownSwitch when the block is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
