/*
 * Base activity that links CreateGroupActivity to Hilt. The constructor registers a listener that
 * injects fields once a context is available. Injection uses an activity component manager that is
 * created lazily and shared under a lock. onCreate then takes a saved-state holder from that
 * manager and attaches the default creation extras when the holder reports invalid. onDestroy
 * drops those extras. View models come from a Hilt factory wrapped around the parent's default
 * one.
 */
package com.dramebex.hole19.ui.community.groups.creation;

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

public abstract class Hilt_CreateGroupActivity<B extends ViewBinding> extends H19BaseActivity<B>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CreateGroupActivity() {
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
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the unlocked read skip the lock once the manager exists. The second
    // check inside the lock stops two threads from each creating a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
      // The holder is set up only when the application is itself a Hilt component manager;
      // otherwise it stays null, which onDestroy checks for.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes injection run once, even if inject is called again; the cast fails with
    // ClassCastException for any subclass other than CreateGroupActivity.
    if (!injected) {
      injected = true;
      ((CreateGroupActivity_GeneratedInjector) generatedComponent()).injectCreateGroupActivity((CreateGroupActivity) this);
    }
  }
}
