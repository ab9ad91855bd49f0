/*
 * Injects RoundPostInfoActivity's dependencies through the activity component and plugs Hilt's
 * view-model factory into the base activity. Construction registers a context listener that calls
 * inject(). The component manager is built lazily, under double-checked locking, and serves both
 * injection and the saved-state handle holder. onCreate fetches that holder and onDestroy clears
 * it, so the holder lives for this activity instance only.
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

public abstract class Hilt_RoundPostInfoActivity<B extends ViewBinding> extends H19BaseActivity<B> implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock still sees a completely constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Single final monitor shared by every caller of componentManager().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Stays null until onCreate, so onDestroy must tolerate a missing holder.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards against injecting twice if the context listener runs more than once.
   */
  public boolean injected = false;

  public Hilt_RoundPostInfoActivity() {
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
    // Obtained via componentManager(), which creates the manager on first use if it is still null.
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
    // Wraps the default factory from the superclass, letting Hilt create annotated view models and
    // delegate all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag flips before the injector runs, so re-entry is a no-op and a failed injection is not
      // attempted again.
      injected = true;
      ((RoundPostInfoActivity_GeneratedInjector) generatedComponent()).injectRoundPostInfoActivity((RoundPostInfoActivity) this);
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
        // Rechecked under the lock so that only one manager is ever assigned when threads race
        // past the first check.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
