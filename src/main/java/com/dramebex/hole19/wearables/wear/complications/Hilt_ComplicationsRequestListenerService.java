/*
 * Base for the complications listener service. It builds its Hilt component manager lazily on
 * first use and fills the service's injected field once, at onCreate, by casting the component to
 * the entry-point interface.
 */
package com.dramebex.hole19.wearables.wear.complications;

import androidx.annotation.CallSuper;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ComplicationsRequestListenerService extends WearableListenerService implements GeneratedComponentManagerHolder {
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
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers. The field is volatile so that the unlocked read sees a fully
        // built object.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ComplicationsRequestListenerService_GeneratedInjector) generatedComponent()).injectComplicationsRequestListenerService(
              ((ComplicationsRequestListenerService) this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the use-case field is already set when the base
    // service's own setup runs.
    inject();
    super.onCreate();
  }
}
