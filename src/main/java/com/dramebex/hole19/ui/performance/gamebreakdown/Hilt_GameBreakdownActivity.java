/*
 * Base activity that wires Hilt into GameBreakdownActivity. A context-available listener triggers
 * member injection once. onCreate then prepares the saved-state holder that view models use, and
 * onDestroy clears it. The component manager is created lazily under a lock and is shared by
 * injection, generatedComponent and the saved-state setup. View models are created through a Hilt
 * activity factory that wraps the platform default.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GameBreakdownActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Creates a new Hilt_GameBreakdownActivity.
   */
  public Hilt_GameBreakdownActivity() {
    _initHiltInternal();
  }

  /**
   * Creates a new Hilt_GameBreakdownActivity with the given content layout id.
   */
  public Hilt_GameBreakdownActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener during its own onCreate. Injected fields are
    // therefore already set once a subclass's call to super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only a holder that reports itself invalid receives the activity's default view-model
    // creation extras. A holder that is still valid keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
    // Passes the platform's default factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so the activity is injected at most once. The
    // flag is set before the injection call runs.
    if (!injected) {
      injected = true;
      ((GameBreakdownActivity_GeneratedInjector) generatedComponent()).injectGameBreakdownActivity((GameBreakdownActivity) this);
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
    // The holder is null if onCreate never reached initSavedStateHandleHolder, for example when
    // super.onCreate threw. In that case there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the second null test inside the lock ensure
    // that only one manager is created, even if threads race. Later calls return the manager
    // without taking the lock.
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
