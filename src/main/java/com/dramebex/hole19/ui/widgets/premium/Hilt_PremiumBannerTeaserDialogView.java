/*
 * Base FrameLayout that injects its PremiumBannerTeaserDialogView subclass during construction.
 * Every constructor calls inject() unless the view is in edit mode. inject() gets the component
 * through componentManager(), which builds a ViewComponentManager on first use, and calls the
 * dialog view's injector entry point on it.
 */
package com.dramebex.hole19.ui.widgets.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PremiumBannerTeaserDialogView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs, then reused.
   */
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_PremiumBannerTeaserDialogView(Context context) {
    super(context);
    // In edit mode, injection is skipped, so injected members stay unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PremiumBannerTeaserDialogView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PremiumBannerTeaserDialogView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_PremiumBannerTeaserDialogView(Context context, @Nullable AttributeSet attrs,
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
    // Built on the first call only; later calls return the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so any later call does nothing.
      injected = true;
      // Throws ClassCastException if the component does not implement this injector, or, on the
      // next line, if this object is not a PremiumBannerTeaserDialogView.
      PremiumBannerTeaserDialogView_GeneratedInjector injector = (PremiumBannerTeaserDialogView_GeneratedInjector) generatedComponent();
      injector.injectPremiumBannerTeaserDialogView((PremiumBannerTeaserDialogView) this);
    }
  }
}
