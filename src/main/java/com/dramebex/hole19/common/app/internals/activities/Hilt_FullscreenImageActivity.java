/*
 * Wires Hilt injection into FullscreenImageActivity. Construction registers a context-available
 * listener that runs inject once. inject casts the lazily built activity component to
 * FullscreenImageActivity_GeneratedInjector and fills the subclass's fields. onCreate then takes a
 * saved-state holder from the component manager and seeds it with default view-model extras when
 * it reports invalid; onDestroy clears it. View models come from the default factory wrapped by
 * Hilt's activity factory.
 */
package com.dramebex.hole19.common.app.internals.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FullscreenImageActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FullscreenImageActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX dispatches this at the start of ComponentActivity.onCreate, so fields are injected
    // before subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock lets only one racing thread create it.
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

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // When the holder reports invalid, it is given this activity's default view-model creation
    // extras.
    if (savedStateHandleHolder.isInvalid()) {
      CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
      savedStateHandleHolder.setExtras(defaultViewModelCreationExtras);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built by the component; other view models
    // fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeat calls no-ops, so fields are set once even if inject is called again.
    if (!injected) {
      injected = true;
      ((FullscreenImageActivity_GeneratedInjector) generatedComponent()).injectFullscreenImageActivity((FullscreenImageActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already performed
    // injection.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if initSavedStateHandleHolder never ran, and this check avoids a
    // NullPointerException in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
