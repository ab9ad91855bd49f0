/*
 * Base FrameLayout for CourseDiscoveryMapView that injects its fields as soon as it is built. Each
 * constructor calls the matching super constructor and then inject, except in layout-editor
 * previews, where isInEditMode is true. inject lazily creates a ViewComponentManager and fetches
 * the Hilt component from it. It then casts that component to the injector interface and hands the
 * view to it, and the injected flag limits this to one run.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A view component that is internally dependency injected.
 */
public abstract class Hilt_CourseDiscoveryMapView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_CourseDiscoveryMapView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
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
      // Set before injecting, so any later call, even one made while the first is still running,
      // does nothing.
      injected = true;
      ((CourseDiscoveryMapView_GeneratedInjector) generatedComponent()).injectCourseDiscoveryMapView((CourseDiscoveryMapView) this);
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call and reused afterwards, so the view keeps a single component
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }

    return componentManager;
  }

  public Hilt_CourseDiscoveryMapView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_CourseDiscoveryMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_CourseDiscoveryMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }
}
