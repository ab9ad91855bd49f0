/*
 * Base class for AdvancedStatisticsActivity that ties it to its Hilt activity component. The
 * constructor registers a context-available callback, so injection runs during creation, before
 * code after super.onCreate in subclasses executes; inject() guards against running twice. The
 * component manager is created lazily with double-checked locking and also yields the
 * SavedStateHandleHolder, which onCreate fills with creation extras and onDestroy clears. View
 * models from the default factory are routed through Hilt's activity factory.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics;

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

public abstract class Hilt_AdvancedStatisticsActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second context-available callback or re-entry does not
   * inject again.
   */
  public boolean injected = false;

  public Hilt_AdvancedStatisticsActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs once the activity's context is attached during creation, the earliest point at
        // which the component can serve injection.
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the context-available callback has already injected
    // the fields.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drop the creation extras held for this activity.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Stores the SavedStateHandleHolder and, if it is not yet valid, gives it this activity's
   * default creation extras. Only done when the Application implements GeneratedComponentManager.
   */
  private void initSavedStateHandleHolder() {
    // Without a component-managing Application, no holder is fetched and savedStateHandleHolder
    // stays null; the null check in onDestroy covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Override point for the manager that componentManager() creates; that method calls it at most
   * once per activity, under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second stops two threads that both saw null from each creating one.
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
    // Wraps the platform default factory so that Hilt view models resolve through the component
    // while other view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // generatedComponent() returns the activity component, which is cast to the injector interface
    // installed in it to fill this activity's fields.
    if (!injected) {
      injected = true;
      ((AdvancedStatisticsActivity_GeneratedInjector) generatedComponent()).injectAdvancedStatisticsActivity((AdvancedStatisticsActivity) this);
    }
  }
}
