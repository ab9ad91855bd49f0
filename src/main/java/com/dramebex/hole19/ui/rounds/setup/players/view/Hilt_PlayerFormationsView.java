/*
 * Base LinearLayout that has Hilt fill in PlayerFormationsView's dependencies as soon as it is
 * constructed. Each of the four constructors calls the matching super constructor, then calls
 * inject() unless the view is being drawn in a layout editor. inject() gets the view component
 * from the lazily created ViewComponentManager, casts it to PlayerFormationsView_GeneratedInjector
 * and passes this view in. The injected flag makes that happen once.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlayerFormationsView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_PlayerFormationsView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PlayerFormationsView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PlayerFormationsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument LinearLayout constructor exists only from API level 21, hence the TargetApi
   * annotation.
   */
  @TargetApi(21)
  public Hilt_PlayerFormationsView(Context context, AttributeSet attrs, int defStyleAttr,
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
    // Built on first use, because the constructors reach here through inject() before any subclass
    // setup runs.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call to inject() returns without injecting twice.
      injected = true;
      ((PlayerFormationsView_GeneratedInjector) generatedComponent()).injectPlayerFormationsView((PlayerFormationsView) this);
    }
  }
}
