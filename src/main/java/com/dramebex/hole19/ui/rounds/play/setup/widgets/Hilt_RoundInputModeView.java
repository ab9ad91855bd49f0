/*
 * Base view for RoundInputModeView that runs Hilt field injection right after each FrameLayout
 * constructor, unless the view is in edit mode. inject obtains the view-level component, casts it
 * to RoundInputModeView_GeneratedInjector and hands this view over, which leads to
 * preemptivePromptDelegate being set. The component manager is built lazily on first use and
 * cached in a field. The injected flag ensures injection happens at most once per instance.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundInputModeView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_RoundInputModeView(Context context) {
    super(context);
    // In edit mode no injection takes place, so preemptivePromptDelegate stays unset during
    // preview rendering.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundInputModeView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundInputModeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_RoundInputModeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call to either component accessor and reused afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // Marking the view first makes any repeated inject call a no-op.
      injected = true;
      ((RoundInputModeView_GeneratedInjector) generatedComponent()).injectRoundInputModeView((RoundInputModeView) this);
    }
  }
}
