/*
 * Abstract activity base that wires dependency injection into LandingActivity. The constructor
 * registers a context-available listener that calls inject(). inject() asks a lazily created
 * ActivityComponentManager for its component and passes the concrete activity to
 * injectLandingActivity. Default ViewModel creation is routed through Hilt's activity factory.
 * After super.onCreate, a SavedStateHandleHolder is fetched from the component manager and is
 * cleared again on destroy.
 */
package com.dramebex.hole19.ui.onboarding.landing;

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

public abstract class Hilt_LandingActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LandingActivity() {
    super(0);
    // Injection is tied to the moment a context exists rather than to onCreate, so injected fields
    // are filled during ComponentActivity's onCreate before LandingActivity's own onCreate code
    // runs past its super call.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field lets only one manager be created even if two
    // threads race, while the first unsynchronized check skips the lock once it is set.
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
    // Wraps the superclass factory so Hilt view models are built from the component, and any other
    // ViewModel class falls back to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeat calls into no-ops, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((LandingActivity_GeneratedInjector) generatedComponent()).injectLandingActivity((LandingActivity) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager and default creation extras are
    // available by then.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder never ran for this instance.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is seeded with the activity's default creation extras so
    // SavedStateHandle-backed view models can still be created.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}
