/*
 * Base view for SimpleInputView that runs Hilt field injection as soon as any of its four
 * constructors finishes the RelativeLayout setup. Injection is skipped only when the view is in
 * edit mode, so preview rendering never touches the component. inject fetches the view-level
 * component, casts it to SimpleInputView_GeneratedInjector and passes this view to it, which leads
 * to the presenter field being set. The component manager is created lazily on first access and
 * reused afterwards.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SimpleInputView extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SimpleInputView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SimpleInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SimpleInputView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_SimpleInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The first call to generatedComponent or componentManager creates the manager, and later
    // calls return that same instance.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any further inject call returns at once and the
      // presenter is assigned at most once per view.
      injected = true;
      ((SimpleInputView_GeneratedInjector) generatedComponent()).injectSimpleInputView((SimpleInputView) this);
    }
  }
}
