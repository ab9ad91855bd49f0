/*
 * Sets up Hilt for PremiumSubscriptionActivity directly on AppCompatActivity. Both constructors
 * register a context-available listener that calls inject() once. That call builds the
 * ActivityComponentManager on first use and casts its component to the activity's entry point.
 * onCreate takes the SavedStateHandleHolder from the same manager and fills in default extras when
 * the holder is invalid, and onDestroy clears it. View model creation goes through Hilt's activity
 * factory, which wraps the default factory.
 */
package com.dramebex.hole19.ui.home.more.subscription;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PremiumSubscriptionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component cast, so repeated listener callbacks reach it only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PremiumSubscriptionActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Passes a layout resource id on to AppCompatActivity, which uses it as the content view.
   * Injection is wired exactly as in the no-argument constructor.
   */
  public Hilt_PremiumSubscriptionActivity(int contentLayoutId) {
    super(contentLayoutId);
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

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this time super.onCreate has dispatched the context listener, so inject() has already
    // run.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder receives this activity's default view model creation extras; a valid one
    // is left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate did not get as far as initSavedStateHandleHolder, so the check guards
    // against a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the volatile field is still null. The inner re-check keeps
      // two racing threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Marks the Activity as injected; it has no members to inject, so the component is only type-checked.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component does not implement this entry point.
      PremiumSubscriptionActivity_GeneratedInjector injector = (PremiumSubscriptionActivity_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are resolved from the component; any others fall through to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
