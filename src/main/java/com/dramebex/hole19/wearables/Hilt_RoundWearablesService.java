/*
 * Base service that injects RoundWearablesService's dependencies when the service is created. It
 * lazily builds one ServiceComponentManager and obtains the component from it. It then casts that
 * component to the service's injector interface and passes itself in.
 */
package com.dramebex.hole19.wearables;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundWearablesService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // @CallSuper requires subclasses that override onCreate to call this method. Because injection
    // comes first, their code after the super call sees filled fields.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the common path skip the lock, and the
    // second check inside the lock stops two threads from each creating a manager.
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
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((RoundWearablesService_GeneratedInjector) generatedComponent()).injectRoundWearablesService((RoundWearablesService) this);
    }
  }
}
