/*
 * Base FrameLayout that links PlayersSetupLayout to its Hilt view component when it is
 * constructed. Each of the four constructors calls the matching super constructor, then calls
 * inject() unless the view is in edit mode. inject() gets the component through the lazily created
 * ViewComponentManager, guarded by the injected flag. Unlike other views, it calls no injection
 * method.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlayersSetupLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_PlayersSetupLayout(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PlayersSetupLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PlayersSetupLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument FrameLayout constructor exists only from API level 21, hence the TargetApi
   * annotation.
   */
  @TargetApi(21)
  public Hilt_PlayersSetupLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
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
    // Created on first request, since the constructors reach here before subclass fields are set
    // up.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The layout has no injected members; only the component and view types are checked.
      PlayersSetupLayout_GeneratedInjector injector = (PlayersSetupLayout_GeneratedInjector) generatedComponent();
      // Throws ClassCastException if this object is not a PlayersSetupLayout.
      PlayersSetupLayout layout = (PlayersSetupLayout) this;
      // Throws NullPointerException if the component returned null; it has no other effect.
      injector.getClass();
    }
  }
}
