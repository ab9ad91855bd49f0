/*
 * Base activity that gives InvitationPermissionActivity Hilt field injection and Hilt-aware view
 * model creation. Registering a listener in the constructor ties injection to the moment a context
 * exists, before subclass creation logic reads injected fields. A lazily built component manager,
 * created once under double-checked locking, supplies the activity component. The retained
 * SavedStateHandle holder is bound in onCreate and cleared in onDestroy, and view model creation
 * goes through Hilt's activity factory.
 */
package com.dramebex.hole19.ui.onboarding.signup;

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

public abstract class Hilt_InvitationPermissionActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never observes a half-initialized manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures the component injects the fields once per activity instance.
   */
  public boolean injected = false;

  public Hilt_InvitationPermissionActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity gains its context, which happens before onCreate
    // continues into subclass code, so the fields are ready by then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking on every call once the manager exists; the inner check under
    // the lock prevents two threads from each building a manager.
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

  /** The retained [androidx.lifecycle.SavedStateHandle] holder */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only a holder still lacking creation extras is filled from this activity's defaults; a valid
    // holder keeps its existing state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never finished, so clearing is skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered view models are built by Hilt's factory, and any others go to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes later calls no-ops, whether they come from the context
      // listener or from a subclass.
      injected = true;
      ((InvitationPermissionActivity_GeneratedInjector) generatedComponent()).injectInvitationPermissionActivity((InvitationPermissionActivity) this);
    }
  }
}
