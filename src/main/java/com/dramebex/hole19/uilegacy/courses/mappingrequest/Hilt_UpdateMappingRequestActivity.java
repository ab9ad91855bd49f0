/*
 * Base class that connects the mapping-request update activity to Hilt. Its constructor adds a
 * context-available listener, so injection happens when the base activity dispatches that event
 * during its own onCreate. The overriding onCreate then takes the saved-state holder from the
 * component manager, and onDestroy releases it. A single component manager, built on first use,
 * serves injection, the component accessor and saved-state setup. The ViewModel factory is wrapped
 * so Hilt can supply ViewModels to this activity.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest;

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

public abstract class Hilt_UpdateMappingRequestActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the lock-free read in componentManager observes a completely built
   * manager from any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the activity's fields are injected a single time, however often inject is invoked.
   */
  public boolean injected = false;

  public Hilt_UpdateMappingRequestActivity() {
    super(0);
    _initHiltInternal();
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking after creation. The second, under the lock, prevents a
    // race where two threads would each build a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   *
   * <p>Subclasses may override this to change the behavior.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Default ViewModel creation extras are handed over only while the holder is invalid. A valid
    // holder is left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder can still be null if the activity is destroyed before onCreate set it, so clear
    // is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity ViewModel factory is built over the superclass default, which it receives as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a call reentering inject while injection is in progress returns
      // immediately.
      injected = true;
      ((UpdateMappingRequestActivity_GeneratedInjector) generatedComponent()).injectUpdateMappingRequestActivity((UpdateMappingRequestActivity) this);
    }
  }
}
