/*
 * Base class for FoursomesInputLayout, a LinearLayout whose presenter is injected during
 * construction. All four constructors pass their arguments to LinearLayout, then call inject
 * unless the view is in edit mode. inject reaches the view component through a
 * ViewComponentManager made on first use, casts it to FoursomesInputLayout_GeneratedInjector and
 * injects this view. The injected flag is set before injecting, so later calls do nothing.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FoursomesInputLayout extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_FoursomesInputLayout(Context context) {
    super(context);
    // Skipped in edit mode, so layout previews render without a presenter.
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
      injected = true;
      ((FoursomesInputLayout_GeneratedInjector) generatedComponent()).injectFoursomesInputLayout(((FoursomesInputLayout) this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public Hilt_FoursomesInputLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_FoursomesInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Limited to API level 21 and up, where the four-argument LinearLayout constructor first exists.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_FoursomesInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }
}
