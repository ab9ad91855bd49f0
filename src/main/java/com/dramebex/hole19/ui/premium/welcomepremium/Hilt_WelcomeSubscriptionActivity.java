/*
 * Base activity that connects WelcomeSubscriptionActivity to Hilt. It creates its
 * ActivityComponentManager lazily, and it injects fields only once, from a context-available
 * listener that the constructor registers. After super.onCreate it fetches the
 * SavedStateHandleHolder, and onDestroy clears that holder again. View model creation goes through
 * Hilt's activity factory, which wraps the default factory from the superclass.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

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

public abstract class Hilt_WelcomeSubscriptionActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked lock in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Becomes true on the first inject call and is never reset, so injection can happen only once.
   */
  public boolean injected = false;

  public Hilt_WelcomeSubscriptionActivity() {
    // The listener is registered in the constructor so it is already in place when the activity
    // first reports its context as available.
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

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the activity's default view model creation extras; a valid
    // holder is kept unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * This provides the ViewModelProvider.Factory that is used to create the
   * default ViewModels given to {@link androidx.activity.ComponentActivity#getDefaultViewModelProviderFactory()}
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass factory, so view models that Hilt does not manage can
    // still be created through it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // This must run after super.onCreate, because the holder comes from the component manager, and
    // building that manager's component depends on the activity having started.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so it can still be null if the activity is
    // destroyed before that assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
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
    // The second null check inside the lock stops two threads that both saw null from creating two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag turns repeated calls into no-ops; the cast requires this object to actually be a
    // WelcomeSubscriptionActivity.
    if (!injected) {
      injected = true;
      ((WelcomeSubscriptionActivity_GeneratedInjector) generatedComponent()).injectWelcomeSubscriptionActivity((WelcomeSubscriptionActivity) this);
    }
  }
}
