/*
 * Base FrameLayout that injects its subclass's fields from a view-scoped component as soon as it
 * is built. Each of the four constructors calls the matching FrameLayout constructor and then
 * inject, except in a layout editor preview. inject asks componentManager, which creates its
 * ViewComponentManager on first use, for the component and casts it to the view's injector.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileCompletenessView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_ProfileCompletenessView(Context context) {
    super(context);
    // Edit mode skips injection entirely, so injected fields stay unset in editor previews.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ProfileCompletenessView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ProfileCompletenessView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_ProfileCompletenessView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the lookup, so an exception while casting or injecting is not
      // retried; the plain boolean relies on the view being built on one thread.
      injected = true;
      ((ProfileCompletenessView_GeneratedInjector) generatedComponent()).injectProfileCompletenessView(UnsafeCasts.<ProfileCompletenessView>unsafeCast(this));
    }
  }
}
