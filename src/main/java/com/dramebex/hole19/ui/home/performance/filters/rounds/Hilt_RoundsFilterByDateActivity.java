/*
 * Provides the Hilt setup for the rounds-by-date filter screen, as the base class that
 * RoundsFilterByDateActivity extends. The constructor registers a context-available callback that
 * injects the activity once through its activity component. That component's manager is created
 * lazily on first use and kept for the activity's lifetime. In onCreate the manager's
 * SavedStateHandleHolder is fetched and, if invalid, given the activity's default view-model
 * creation extras; onDestroy drops those extras. View models requested from this activity are
 * built through Hilt's activity factory, which falls back to the base factory.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundsFilterByDateActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject() run field injection only once, even if the context-available callback fires
   * again.
   */
  public boolean injected = false;

  public Hilt_RoundsFilterByDateActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners run inside ComponentActivity.onCreate before it returns, so
    // injected members are set by the time subclass code after super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application holding a Hilt component supplies a holder; otherwise the field stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid gets the activity's default creation extras, so view
      // models that need a SavedStateHandle can still be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first read skips the lock once the manager exists, and the
    // second read inside the lock stops two threads from each creating a manager.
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
   * Overridable hook for the manager; componentManager() calls it at most once per activity.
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
    // Wraps the base factory so view models bound in Hilt are built by Hilt and all others by the
    // wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant call returns at once; the casts fail with
      // ClassCastException unless the component implements the injector and this is a
      // RoundsFilterByDateActivity.
      injected = true;
      ((RoundsFilterByDateActivity_GeneratedInjector) this.generatedComponent()).injectRoundsFilterByDateActivity(((RoundsFilterByDateActivity) this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Super runs first so the context callbacks, and inject(), have already run before the holder
    // is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Releases the extras reference once the activity is destroyed; the holder object itself
      // stays referenced.
      savedStateHandleHolder.clear();
    }
  }
}
