/*
 * Base RelativeLayout for AdvancedInputLayerView that fills its injected members right after each
 * constructor's superclass call. All four constructors follow the same pattern. inject reaches the
 * component through componentManager, which creates a ViewComponentManager on first use, and the
 * injected flag limits injection to one pass per view. inject casts this to
 * AdvancedInputLayerView, so only that subclass can complete injection.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AdvancedInputLayerView extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_AdvancedInputLayerView(Context context) {
    super(context);
    // isInEditMode is true when layout tooling draws the view, so there the view is built without
    // running injection.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_AdvancedInputLayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_AdvancedInputLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_AdvancedInputLayerView(Context context, AttributeSet attrs, int defStyleAttr,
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

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created lazily, then reused by generatedComponent and by every later caller.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a later inject call does nothing even if the
      // first attempt threw.
      injected = true;
      // hilt - injects generated view component to the view
      ((AdvancedInputLayerView_GeneratedInjector) generatedComponent()).injectAdvancedInputLayerView((AdvancedInputLayerView) this);
    }
  }
}
