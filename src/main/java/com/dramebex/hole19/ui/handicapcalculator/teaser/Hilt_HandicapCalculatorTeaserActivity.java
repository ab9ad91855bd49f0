/*
 * Base activity that wires dependency injection into HandicapCalculatorTeaserActivity. The
 * constructor registers a context-available listener that calls inject, which casts the lazily
 * built activity component to the injector interface and fills the subclass's fields once.
 * onCreate then fetches the saved-state holder from the same component manager and seeds it with
 * default creation extras if it is invalid, and onDestroy clears it. View models requested through
 * the default factory go to Hilt's activity factory, which falls back to the superclass factory.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HandicapCalculatorTeaserActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HandicapCalculatorTeaserActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: the volatile field lets later callers skip the lock, and the second
   * null check stops two threads that both passed the first check from creating two managers.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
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
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so fields are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((HandicapCalculatorTeaserActivity_GeneratedInjector) generatedComponent()).injectHandicapCalculatorTeaserActivity((HandicapCalculatorTeaserActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so this guard covers a destroy that happens before
    // it was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
