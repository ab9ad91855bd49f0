/*
 * Base ConstraintLayout for RoundAdView that fills its injected fields as soon as it is constructed.
 * Each constructor calls inject, which lazily creates a ViewComponentManager, asks it for the
 * view's component, and casts that to RoundAdView_GeneratedInjector to inject the concrete view.
 * The injected flag keeps injection to once per instance, and layout-editor previews skip it.
 */
package com.dramebex.hole19.ui.rounds.play.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundAdView extends ConstraintLayout implements GeneratedComponentManagerHolder {

  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_RoundAdView(Context context) {
    super(context);
    // Skipped in edit mode so the view can render in the layout editor without any dependencies
    // being supplied.
    if (!injected && !isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundAdView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!injected && !isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundAdView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!injected && !isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_RoundAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!injected && !isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a repeated call, from a subclass or another path, does nothing.
      injected = true;
      ((RoundAdView_GeneratedInjector) generatedComponent()).injectRoundAdView((RoundAdView) this);
    }
  }
}
