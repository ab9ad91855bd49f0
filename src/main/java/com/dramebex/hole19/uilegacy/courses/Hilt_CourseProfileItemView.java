/*
 * Base FrameLayout for CourseProfileItemView that runs injection from every constructor. Each
 * constructor first calls the matching superclass constructor and then inject(), except in edit
 * mode. inject() gets a ViewComponentManager through componentManager(). It casts that manager's
 * component to CourseProfileItemView_GeneratedInjector, which fills the subclass's fields.
 */
package com.dramebex.hole19.uilegacy.courses;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CourseProfileItemView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Guards inject() so fields are filled at most once per view, even if inject() is called again
   * after construction.
   */
  public boolean injected = false;

  public Hilt_CourseProfileItemView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on first use and then reused, so all callers share one manager per
    // view.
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

  public Hilt_CourseProfileItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_CourseProfileItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_CourseProfileItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public void inject() {
    // The flag is set before injecting, so a repeat call made during injection returns without
    // injecting twice.
    if (!injected) {
      injected = true;
      ((CourseProfileItemView_GeneratedInjector) generatedComponent()).injectCourseProfileItemView((CourseProfileItemView) this);
    }
  }
}
