/*
 * Base activity that wires Hilt injection into MyBagActivity's lifecycle. The constructor
 * registers a context-available listener, so inject runs once during super.onCreate. inject asks
 * the lazily created ActivityComponentManager for the component and casts it to
 * MyBagActivity_GeneratedInjector. onCreate then fetches the SavedStateHandleHolder and seeds it
 * if needed, and onDestroy clears it. View models come from Hilt's activity factory, which wraps
 * the default one.
 */
package com.dramebex.hole19.ui.mybag;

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

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_MyBagActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Set at most once, by componentManager(). It is volatile so that a thread seeing it non-null
   * also sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject, so that fields are injected only once even if the context-available callback
   * fires again.
   */
  public boolean injected = false;

  public Hilt_MyBagActivity() {
    super(0);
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
    // An invalid holder has no extras yet. Seeding it with the activity's default creation extras
    // lets saved-state handles be built for its view models.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hook for building the manager. componentManager() calls it at most once, under
   * componentManagerLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The unlocked check skips the lock after the first call, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through the component, and other classes fall back to the
    // wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call made during injection returns at
      // once.
      injected = true;
      ((MyBagActivity_GeneratedInjector) this.generatedComponent()).injectMyBagActivity((MyBagActivity) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point, inject has already run from the context listener during super.onCreate, so
    // the component manager exists.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so it is null if the activity never got past that
    // point.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
