/*
 * Base service that fills WearableRoundListenerService's fields before it starts. In onCreate,
 * inject() gets the component from the lazily created ServiceComponentManager, casts it to
 * WearableRoundListenerService_GeneratedInjector and injects this instance before
 * WearableListenerService.onCreate runs.
 */
package com.dramebex.hole19.wearables.wear;

import androidx.annotation.CallSuper;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WearableRoundListenerService extends WearableListenerService implements GeneratedComponentManagerHolder {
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
    // Double-checked locking on the volatile field creates the manager at most once per service
    // instance.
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
    // Repeated calls do nothing once the flag is set; the cast fails if this object is not a
    // WearableRoundListenerService.
    if (!injected) {
      injected = true;
      ((WearableRoundListenerService_GeneratedInjector) generatedComponent()).injectWearableRoundListenerService((WearableRoundListenerService) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
