/*
 * Base activity that connects OttoViewReportActivity to Hilt. Registering a context-available
 * listener in both constructors makes inject run as soon as the context exists, and the injected
 * flag makes any later call a no-op. One lazily created ActivityComponentManager serves inject,
 * generatedComponent and the saved-state handling. onCreate takes the SavedStateHandleHolder from
 * that manager and supplies default creation extras when the holder is invalid, and onDestroy
 * clears the holder. The view-model factory is Hilt's activity factory layered over the superclass
 * default.
 */
package com.dramebex.hole19.ui.aiassistant;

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

public abstract class Hilt_OttoViewReportActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Published once from inside the lock; volatile ensures threads taking the fast path read a
   * complete reference.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures the component is read only on the first inject call.
   */
  public boolean injected = false;

  public Hilt_OttoViewReportActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_OttoViewReportActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, where the context listener runs inject and thereby creates the
    // manager used here.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skips clearing when no holder was assigned, for example if onCreate did not get as far as
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again while holding the lock, so threads that both passed the first check still
        // produce only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Returns the {@link ActivityComponentManager} for the activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      OttoViewReportActivity_GeneratedInjector injector = (OttoViewReportActivity_GeneratedInjector) generatedComponent();
      OttoViewReportActivity activity = (OttoViewReportActivity) this;
      // Nothing to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
  }
}
