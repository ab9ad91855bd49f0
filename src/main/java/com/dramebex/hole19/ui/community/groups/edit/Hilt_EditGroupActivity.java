/*
 * Base class that wires Hilt into EditGroupActivity. The constructor registers a context-available
 * listener that injects fields once. The activity component manager is created lazily under a
 * lock. onCreate connects the saved-state holder after super.onCreate, and onDestroy drops its
 * extras. The default view model factory is wrapped so Hilt view models resolve through the
 * activity's components.
 */
package com.dramebex.hole19.ui.community.groups.edit;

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

public abstract class Hilt_EditGroupActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager sees a fully assigned manager
   * across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body once, even if it is called repeatedly.
   */
  public boolean injected = false;

  public Hilt_EditGroupActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this callback before onCreate, so injected fields are ready
    // when subclass onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that hosts a Hilt component gets a holder; otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports invalid, it is refilled from this activity's default creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides an {@link dagger.hilt.android.components.ActivityComponent} for this activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check stops two threads
    // that both saw null from creating two managers.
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
   * Creates an {@link dagger.hilt.android.components.ActivityComponent} for this activity.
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
    // Requests for Hilt view models such as EditGroupViewModel go through Hilt; all others fall
    // back to the base factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injection entry point for the activity.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection does not inject twice.
      injected = true;
      ((EditGroupActivity_GeneratedInjector) generatedComponent()).injectEditGroupActivity(((EditGroupActivity) this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has already run through the context callback by this point, so componentManager is
    // usable here.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clears the reference so the holder no longer keeps this activity's creation extras after
      // destruction.
      savedStateHandleHolder.clear();
    }
  }
}
