/*
 * Injects IntelligencePaywallActivity's dependencies through a Hilt activity component and keeps a
 * SavedStateHandleHolder in step with the activity's lifecycle. Both constructors register a
 * context-available listener that calls inject(), so injection runs before onCreate and before any
 * subclass code that reads injected fields. The component manager is made once on first use and
 * shared by inject() and initSavedStateHandleHolder(). onCreate fetches the holder from that
 * manager, onDestroy clears it, and ViewModels come from Hilt's activity factory.
 */
package com.dramebex.hole19.ui.premium.intelligence;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Generated class from Hilt. Do not modify this code! */
public abstract class Hilt_IntelligencePaywallActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read skip the lock once a
    // manager exists, and the second check inside the lock stops two threads from each creating
    // one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_IntelligencePaywallActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_IntelligencePaywallActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the default creation extras; a valid holder is left as it
    // is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default factory, which is passed in as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injection entry point.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any second call, even one reached during
      // injection, does nothing.
      injected = true;
      ((IntelligencePaywallActivity_GeneratedInjector) generatedComponent()).injectIntelligencePaywallActivity(((IntelligencePaywallActivity) this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder, so clear() is
    // called only on a holder that was fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
