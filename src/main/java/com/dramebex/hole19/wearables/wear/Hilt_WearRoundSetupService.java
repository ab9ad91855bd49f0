/*
 * Base service that fills WearRoundSetupService's fields before it starts. In onCreate, inject()
 * gets the component through componentManager(), casts it to
 * WearRoundSetupService_GeneratedInjector and injects this instance, and only then calls
 * WearableListenerService.onCreate.
 */
package com.dramebex.hole19.wearables.wear;

import androidx.annotation.CallSuper;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WearRoundSetupService extends WearableListenerService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Creates a new component manager of type {@link ServiceComponentManager}.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field and second null check inside the lock ensure at most one
    // ServiceComponentManager per service, even if threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag makes a second inject() call a no-op. The casts throw ClassCastException if this
    // object is not a WearRoundSetupService.
    if (!injected) {
      injected = true;
      ((WearRoundSetupService_GeneratedInjector) generatedComponent()).injectWearRoundSetupService((WearRoundSetupService) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
