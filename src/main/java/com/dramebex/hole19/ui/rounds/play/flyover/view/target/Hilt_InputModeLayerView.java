/*
 * Base FrameLayout that fills InputModeLayerView's injected fields as soon as the view is built.
 * Each of the four constructors calls the matching super constructor and then inject(), except in
 * edit mode, such as a layout preview. inject() lazily creates the ViewComponentManager, gets the
 * generated component from it, casts that to InputModeLayerView_GeneratedInjector and passes this
 * view to it, cast to InputModeLayerView.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InputModeLayerView extends FrameLayout implements GeneratedComponentManagerHolder {

  /**
   * Set before the injector call, so a repeated inject() does nothing.
   */
  public boolean injected;

  public Hilt_InputModeLayerView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public ViewComponentManager componentManager;

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs from the base constructor, before any InputModeLayerView field initializer or constructor
   * body, so a subclass field initializer would overwrite an injected value; the cast of this
   * fails unless the object is an InputModeLayerView.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((InputModeLayerView_GeneratedInjector) generatedComponent()).injectInputModeLayerView((InputModeLayerView) this);
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public Hilt_InputModeLayerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_InputModeLayerView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_InputModeLayerView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }
}
