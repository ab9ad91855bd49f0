/*
 * Gives the rounds activity's base class Hilt field injection and Hilt-aware view-model creation.
 * When the context becomes available, inject runs once against the activity component, which a
 * lazily built component manager supplies. The same manager yields the saved-state holder that
 * onCreate sets up and onDestroy clears.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds;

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

public abstract class Hilt_HandicapCalculatorRoundsActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the unlocked null check in componentManager, so other threads never see a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated context callback skips injection.
   */
  public boolean injected = false;

  public Hilt_HandicapCalculatorRoundsActivity() {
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

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder reports itself invalid, which leaves a holder that is
    // already set up untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder
        .setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view models found in Hilt's key set through the view-model component, and hands every
    // other class to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate; componentManager() builds the manager here if injection has not
    // already done so.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock plus a second null check stop two threads from creating separate managers when
      // both saw null.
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
      injected = true;
      ((HandicapCalculatorRoundsActivity_GeneratedInjector) generatedComponent()).injectHandicapCalculatorRoundsActivity((HandicapCalculatorRoundsActivity) this);
    }
  }
}
