/*
 * Base activity that wires Hilt injection into EditShareRoundImageActivity. The constructor
 * registers a listener that calls inject once the activity's context is available. inject gets the
 * activity component from a lazily created ActivityComponentManager and runs the injector entry
 * point once. onCreate attaches the SavedStateHandleHolder and onDestroy clears it. The default
 * ViewModel factory is routed through Hilt.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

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

public abstract class Hilt_EditShareRoundImageActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(). It is volatile so that double-checked locking
   * publishes a fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor used only for creating the component manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a second context callback or a direct call does not inject the fields again.
   */
  public boolean injected = false;

  /**
   * Stays null until onCreate runs, which is why onDestroy tests it before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // When the holder has no valid state yet, it is given this activity's default ViewModel
    // creation extras so that SavedStateHandle-backed view models can be built.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_EditShareRoundImageActivity() {
    super(0);
    // The listener is registered in the constructor, before any lifecycle callback, so it is in
    // place when the context becomes available.
    _initHiltInternal();
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate runs first and the holder is read afterwards. componentManager() creates the
    // manager here if inject has not already done so.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that view models registered with Hilt are built by Hilt, while any
    // other class falls back to the base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hook that componentManager() calls at most once per activity because of the null checks there.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null test inside the lock stops two racing threads from both creating a
      // manager.
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during injection returns
      // without injecting twice.
      injected = true;
      // Both casts require that the component implements the injector interface and that this
      // object is an EditShareRoundImageActivity. Otherwise a ClassCastException is thrown.
      EditShareRoundImageActivity_GeneratedInjector injector = ((EditShareRoundImageActivity_GeneratedInjector) generatedComponent());
      injector.injectEditShareRoundImageActivity((EditShareRoundImageActivity) this);
    }
  }
}
