/*
 * Provides the base for TrackedShotsListActivity that connects it to Hilt's activity-level
 * dependency graph. The constructor registers a context-available listener that calls inject().
 * inject() builds the component manager on first use and asks that component to fill in the
 * concrete activity's fields. onCreate then takes the SavedStateHandleHolder from the same
 * manager, and onDestroy clears it. The default view-model factory is routed through Hilt so the
 * activity's view models resolve from the graph.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist;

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

public abstract class Hilt_TrackedShotsListActivity<B extends ViewBinding>
        extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager() sees a fully built manager when
   * another thread has just created it.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Stays false until the first inject() call, so later context-available callbacks do not inject
   * the fields a second time.
   */
  public boolean injected = false;

  public Hilt_TrackedShotsListActivity() {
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

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This needs the component manager that inject() already created. If the holder reports itself
    // invalid, it is seeded with the activity's default creation extras before any
    // SavedStateHandle is built from it.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This can still be null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating a manager.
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
    // Wraps the superclass factory so Hilt can supply its view models and leave the rest to the
    // original factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a re-entrant inject() during injection returns at once.
      injected = true;
      ((TrackedShotsListActivity_GeneratedInjector) generatedComponent()).injectTrackedShotsListActivity((TrackedShotsListActivity) this);
    }
  }
}
