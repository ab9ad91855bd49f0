/*
 * Base activity that wires Hilt injection and Hilt's ViewModel factory into
 * NearbyLocationsActivity. The constructor registers a listener so that inject runs once a context
 * is available. inject resolves the activity component through a lazily created
 * ActivityComponentManager and calls the generated entry point. onCreate then attaches the
 * SavedStateHandleHolder and onDestroy clears it, so ViewModels can reach saved state only between
 * those two calls.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby;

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

public abstract class Hilt_NearbyLocationsActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked read in componentManager sees a fully built manager that another
   * thread published.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures members are injected at most once, even if the listener fires again or a subclass
   * calls inject directly.
   */
  public boolean injected = false;

  public Hilt_NearbyLocationsActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for this callback because the component manager needs the activity to be
        // attached to its application.
        inject();
      }
    });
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
    // Wraps the superclass factory, so Hilt-annotated ViewModels come from the component and any
    // others fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // When the holder reports it is invalid, it receives this activity's default creation extras
    // so that Hilt ViewModels can build their SavedStateHandle.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point injection has already taken place through the
    // context listener.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if the activity was destroyed before onCreate reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant inject during injection returns without
      // doing anything. The cast assumes this object is a NearbyLocationsActivity.
      injected = true;
      ((NearbyLocationsActivity_GeneratedInjector) generatedComponent()).injectNearbyLocationsActivity((NearbyLocationsActivity) this);
    }
  }
}
