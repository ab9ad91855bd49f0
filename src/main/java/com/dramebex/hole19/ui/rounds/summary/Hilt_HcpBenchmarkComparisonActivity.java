/*
 * Base activity that connects HcpBenchmarkComparisonActivity to the Hilt activity component. The
 * constructor registers a context-available listener that calls inject(), which resolves the
 * generated component once per instance. onCreate then takes the SavedStateHandleHolder from the
 * lazily built component manager and gives it view model creation extras if it is invalid.
 * onDestroy clears that holder. inject(), onCreate and the view model factory path all share the
 * one component manager.
 */
package com.dramebex.hole19.ui.rounds.summary;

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

public abstract class Hilt_HcpBenchmarkComparisonActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_HcpBenchmarkComparisonActivity() {
    super();
    // Registering here means inject() runs when the context becomes available, which happens
    // inside super.onCreate and so before initSavedStateHandleHolder.
    _initHiltInternal();
  }

  public Hilt_HcpBenchmarkComparisonActivity(int contentLayoutId) {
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
    // Only an invalid holder receives this activity's default view model creation extras; a valid
    // one is left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check under the lock stops two threads that both saw null from each
      // creating a manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first makes later calls no-ops, so the component is resolved at most once
    // per instance.
    if (!injected) {
      injected = true;
      HcpBenchmarkComparisonActivity_GeneratedInjector injector = (HcpBenchmarkComparisonActivity_GeneratedInjector)generatedComponent();
      HcpBenchmarkComparisonActivity hcpBenchmarkComparisonActivity = (HcpBenchmarkComparisonActivity) this;
      injector.getClass();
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
    // Null when onCreate never reached initSavedStateHandleHolder, in which case there is nothing
    // to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
