/*
 * Base for AdPreferencesActivity that wires in dependency injection. The constructor registers a
 * listener so that inject() runs once the activity has a context. The component manager is created
 * lazily and at most once under a lock. onCreate sets up the SavedStateHandleHolder, and onDestroy
 * clears it. The default view model factory is wrapped so that Hilt view models come from the
 * component.
 */
package com.dramebex.hole19.common.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AdPreferencesActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile is required for the double-checked locking in componentManager(), so a thread seeing
   * non-null also sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object guarding creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so fields are set only once even if the listener fires again.
   */
  public boolean injected = false;

  public Hilt_AdPreferencesActivity() {
    super(0);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection is tied to context availability instead of running in the constructor, because the
    // component manager needs an attached context to build the component.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overridable hook; componentManager() calls it at most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through the component; other view models fall back to the
    // superclass factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports invalid, so a holder that already has extras
    // keeps them.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the component and creation extras are available.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if initSavedStateHandleHolder never ran, for example when super.onCreate
    // threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock on the common path once the manager exists, and the second
    // check stops two threads that both passed the first from each creating a manager.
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
    // The flag is set before the call, so a re-entrant inject() during injection does nothing; it
    // is not synchronized.
    if (!injected) {
      injected = true;
      ((AdPreferencesActivity_GeneratedInjector) generatedComponent()).injectAdPreferencesActivity((AdPreferencesActivity) this);
    }
  }
}
