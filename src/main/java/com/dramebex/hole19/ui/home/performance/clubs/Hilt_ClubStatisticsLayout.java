/*
 * Base FrameLayout that injects ClubStatisticsLayout's dependencies as soon as it is constructed.
 * Each constructor forwards to the matching FrameLayout constructor and then calls inject, which
 * gets the view component through a lazily created manager, casts it to the layout's injector
 * interface and passes itself in. The injected flag limits this to once per instance.
 */
package com.dramebex.hole19.ui.home.performance.clubs;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ClubStatisticsLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_ClubStatisticsLayout(Context context) {
    super(context);
    // Edit mode is reported inside layout design tools, so previews build the view without
    // touching the dependency graph.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ClubStatisticsLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ClubStatisticsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_ClubStatisticsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * This lazily gets the ViewComponentManager for injection.
   */
  @Override
  public final ViewComponentManager componentManager() {
    // Plain null check with no lock, unlike the activity's manager; the first caller creates and
    // stores the manager and later calls reuse it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Creates a new component manager to be stored and reused for the View.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, /* includeGlobalViews= */ false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any further call to inject on this instance does
      // nothing.
      injected = true;
      ((ClubStatisticsLayout_GeneratedInjector) generatedComponent()).injectClubStatisticsLayout((ClubStatisticsLayout) this);
    }
  }
}
