/*
 * Base FrameLayout for GeneralStatisticsView that injects the view's members as soon as it is
 * constructed. Every constructor calls inject unless the view is in edit mode, and inject reaches
 * the component through componentManager, which creates it lazily. The injected flag makes the
 * entry point run at most once per view.
 */
package com.dramebex.hole19.ui.home.performance;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GeneralStatisticsView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs; after that the same manager serves every later lookup.
   */
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_GeneralStatisticsView(Context context) {
    super(context);
    // Skipped in edit mode, so a layout preview creates the view with no component and with its
    // injected fields left unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_GeneralStatisticsView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_GeneralStatisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_GeneralStatisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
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
    // Overridable factory; componentManager calls it only while the cached manager is null and
    // keeps the result.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before the entry point is called, so a repeated or reentrant inject call
    // does nothing.
    if (!injected) {
      injected = true;
      ((GeneralStatisticsView_GeneratedInjector) generatedComponent()).injectGeneralStatisticsView((GeneralStatisticsView) this);
    }
  }
}
