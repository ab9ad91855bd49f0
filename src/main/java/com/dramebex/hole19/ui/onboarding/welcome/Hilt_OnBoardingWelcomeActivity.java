/*
 * Base class for OnBoardingWelcomeActivity that connects it to Hilt. The constructor registers a
 * context-available listener, so inject() runs once during super.onCreate and fields are filled
 * before subclass code that follows it. The component manager is created lazily and shared by
 * generatedComponent(), injection and the saved-state holder. onCreate sets up the
 * SavedStateHandleHolder, and onDestroy releases its extras.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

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

public abstract class Hilt_OnBoardingWelcomeActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Private lock object so the lazy creation does not synchronise on the activity itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a second context-available callback cannot inject the fields twice.
   */
  public boolean injected = false;

  /**
   * Set in onCreate only when the application is a Hilt component holder; it stays null otherwise,
   * which onDestroy checks for.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_OnBoardingWelcomeActivity() {
    super(0);
    _initHiltInternal();
  }

  /**
   * The listener fires when the activity's context becomes available, which is before onCreate
   * finishes, so injected fields can be used right after super.onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: the first null check avoids the lock after creation, and the second
   * one stops two threads from each creating a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
   * Overridable hook that creates the manager; componentManager() calls it at most once per
   * activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default factory with Hilt's, so ViewModels registered with Hilt come from the
   * component and all others fall back to the default.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast relies on the activity component implementing
   * OnBoardingWelcomeActivity_GeneratedInjector and on this object being an
   * OnBoardingWelcomeActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((OnBoardingWelcomeActivity_GeneratedInjector) this.generatedComponent()).injectOnBoardingWelcomeActivity((OnBoardingWelcomeActivity) this);
    }
  }

  /**
   * If the holder is invalid, it is given this activity's default creation extras so Hilt
   * ViewModels can build their SavedStateHandle.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = (componentManager()).getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Clearing the extras after super.onDestroy stops the retained holder from keeping this
   * destroyed activity's creation extras.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
