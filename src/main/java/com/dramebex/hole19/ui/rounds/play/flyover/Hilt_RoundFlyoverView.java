/*
 * Base FrameLayout for RoundFlyoverView that injects its dependencies during construction. Every
 * constructor runs inject unless the view is in edit mode. inject marks the view injected and gets
 * the component from a ViewComponentManager that componentManager creates on first use and reuses
 * afterwards. It then casts that component to RoundFlyoverView_GeneratedInjector to fill the
 * fields of the concrete view.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundFlyoverView extends FrameLayout implements GeneratedComponentManagerHolder {

  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_RoundFlyoverView(Context context) {
    super(context);
    if (!injected && !isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundFlyoverView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!injected && !isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundFlyoverView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!injected && !isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_RoundFlyoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // This constructor form is marked for API 21 and up by TargetApi; the same once-only guard
    // applies.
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
      // The cast assumes every instance is a RoundFlyoverView; any other subclass would fail here
      // with a ClassCastException.
      injected = true;
      ((RoundFlyoverView_GeneratedInjector) generatedComponent()).injectRoundFlyoverView((RoundFlyoverView) this);
    }
  }
}
