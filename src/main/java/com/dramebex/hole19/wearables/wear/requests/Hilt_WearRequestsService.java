/*
 * Base for WearRequestsService. It lazily creates one Hilt component manager with double-checked
 * locking, and in onCreate it injects the service's fields through that component before the base
 * listener service starts.
 */
package com.dramebex.hole19.wearables.wear.requests;

import androidx.annotation.CallSuper;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WearRequestsService extends WearableListenerService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
    if (!injected) {
      // Setting the flag first makes repeat calls to inject do nothing, so the fields are filled
      // only once per instance.
      injected = true;
      ((WearRequestsService_GeneratedInjector) generatedComponent()).injectWearRequestsService(((WearRequestsService) this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are set before the base service's own setup
    // runs.
    inject();
    super.onCreate();
  }
}
