/*
 * Base for RoundPlayActivity that ties it to a Hilt activity component. The constructor registers
 * a context listener that runs inject() once, componentManager() builds the
 * ActivityComponentManager lazily, onCreate binds the saved-state handle holder and onDestroy
 * clears it. The component manager is the shared state behind generatedComponent(), inject() and
 * the holder setup.
 */
package com.dramebex.hole19.ui.rounds.play;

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

public abstract class Hilt_RoundPlayActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_RoundPlayActivity() {
    super(0);
    _initHiltInternal();
  }

  // Injection happens as soon as a context is attached to the activity.
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Calls componentManager(), which creates the manager here if nothing has needed it yet.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is still null if onCreate never reached initSavedStateHandleHolder, which is why
    // it is checked.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are supplied only when isInvalid() returns true; otherwise the holder is used as
    // returned.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the unlocked read see a fully built manager, and the second check
    // under the lock ensures only one manager is created when two threads race.
    if (componentManager == null) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so repeated context callbacks never inject twice; both
      // casts need the runtime class to be RoundPlayActivity, or a ClassCastException is thrown.
      injected = true;
      ((RoundPlayActivity_GeneratedInjector) generatedComponent()).injectRoundPlayActivity(((RoundPlayActivity) this));
    }
  }
}
