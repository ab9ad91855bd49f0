/*
 * Gives the player search activity its dependency injection plumbing. The constructor registers a
 * listener so inject runs once a context is available. inject casts the lazily built component to
 * the generated injector and fills the activity's fields. componentManager creates one
 * ActivityComponentManager under double-checked locking. onCreate asks that manager for the
 * saved-state holder, and onDestroy clears the holder. The view model factory is wrapped so
 * Hilt-managed view models can be built with the activity's dependencies.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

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

public abstract class Hilt_PlayerSearchActivity<B extends ViewBinding> extends H19BaseActivity<B> implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated context callbacks or direct inject calls inject only
   * once.
   */
  public boolean injected = false;

  public Hilt_PlayerSearchActivity() {
    super(0);
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
    savedStateHandleHolder = holder;
    // Extras are set only while the holder reports itself invalid; a valid holder keeps what it
    // already has.
    if (holder.isInvalid()) {
      holder.setExtras(getDefaultViewModelCreationExtras());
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PlayerSearchActivity_GeneratedInjector) generatedComponent()).injectPlayerSearchActivity(((PlayerSearchActivity) this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is fetched once the base activity has finished its
    // own creation steps.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    // Null when onCreate never reached initSavedStateHandleHolder, in which case there is nothing
    // to clear.
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read outside the lock skips synchronization once the manager exists. The second
    // check inside the lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
