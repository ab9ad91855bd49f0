/*
 * Injects PostDetailsActivity's dependencies through the activity component and hooks Hilt's
 * view-model support into the base activity. The constructor registers a context listener that
 * calls inject(). componentManager() creates the component manager lazily with double-checked
 * locking, and that manager backs both generatedComponent() and the saved-state handle holder.
 * onCreate fetches the holder, and onDestroy clears it.
 */
package com.dramebex.hole19.ui.social.posts;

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

public abstract class Hilt_PostDetailsActivity<B extends ViewBinding> extends H19BaseActivity<B> implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager once
   * another thread has published it.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards creation of componentManager; being final, every thread locks the same object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Null until onCreate assigns it, which is why onDestroy checks for null before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() act at most once, even if the context listener fires again.
   */
  public boolean injected = false;

  public Hilt_PostDetailsActivity() {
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

  // Gives an invalid holder the default view model creation extras.
  private void initSavedStateHandleHolder() {
    // Goes through componentManager(), so this creates the manager if it does not exist yet.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Provides a new component manager for this activity.
   *
   * <p>Users can override this method provide a custom component manager.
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
    // Passes the superclass factory as the delegate, so Hilt can build its own view models and
    // hand the rest to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested or repeated call does nothing; if injection throws, it
      // is not retried.
      injected = true;
      ((PostDetailsActivity_GeneratedInjector) generatedComponent()).injectPostDetailsActivity((PostDetailsActivity) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
      synchronized (componentManagerLock) {
        // Second check inside the lock stops two threads that both saw null from each building a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
