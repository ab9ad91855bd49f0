package com.dramebex.hole19.ui.social.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that injects Hilt fields into a LinearLayout-based post view during construction.
 * Each constructor calls the matching LinearLayout constructor, then inject() unless the view is
 * in the layout editor. inject() fetches the generated component from a ViewComponentManager
 * created on first use, casts it to H19PostView_GeneratedInjector and hands it this view, cast to
 * H19PostView.
 */
public abstract class Hilt_H19PostView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Flipped to true before injection, so a second inject() call does nothing.
   */
  public boolean injected = false;

  public Hilt_H19PostView(Context context) {
    super(context);
    // Skipped in edit mode so the layout preview can draw the view without building a component.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_H19PostView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_H19PostView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument LinearLayout constructor only exists from API 21 onward.
   */
  @TargetApi(21)
  public Hilt_H19PostView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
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

  /**
   * The cast to H19PostView throws a ClassCastException if a different subclass extends this base.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      H19PostView_GeneratedInjector injector = (H19PostView_GeneratedInjector) generatedComponent();
      H19PostView uiPostView = (H19PostView) this;
      injector.injectH19PostView(uiPostView);
    }
  }
}
