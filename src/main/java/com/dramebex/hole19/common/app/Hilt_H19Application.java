package com.dramebex.hole19.common.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A generated base class to be extended by the {@link H19Application}. It builds the singleton
 * component and injects the application when it is created.
 */
public abstract class Hilt_H19Application extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier is used only when the component is first requested, not when this field is set.
   * It binds this application as the application context.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerH19Application_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_H19Application.this))
          .build();
    }
  });

  public boolean injected = false;

  /**
   * Returns the generated component manager. For internal use only.
   */
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects the application. For internal use only.
   */
  public void hiltInternalInject() {
    // The flag makes injection happen at most once, even if onCreate or hiltInternalInject runs
    // again. It is set before injecting, so an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((H19Application_GeneratedInjector) generatedComponent()).injectH19Application(((H19Application) this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes before super.onCreate, so fields are filled before Application.onCreate
    // runs.
    hiltInternalInject();
    super.onCreate();
  }
}
