package com.dramebex.hole19.ui.rounds.play.flyover.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The constructor injects at once, except in layout editor preview, where isInEditMode() is true
 * and no Hilt component exists. FlyoverMapView has only the (Context, AttributeSet) constructor.
 */
public abstract class Hilt_RoundFlyoverMapView extends FlyoverMapView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_RoundFlyoverMapView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RoundFlyoverMapView_GeneratedInjector) generatedComponent()).injectRoundFlyoverMapView((RoundFlyoverMapView) this);
    }
  }
}
