/*
 * Base activity that performs Hilt member injection for CreateAccountActivity and routes its view
 * model creation through Hilt. The constructor registers a context-available listener, so inject
 * runs as soon as the activity has a context, early in creation. The component manager is created
 * lazily under double-checked locking and owns the activity component that does the injection.
 * onCreate then binds the retained SavedStateHandle holder, onDestroy clears it, and the default
 * view model factory is wrapped so Hilt can build annotated view models.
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

public abstract class Hilt_CreateAccountActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading outside the lock sees a fully constructed manager or null,
   * never a partly built one.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the activity component fills the fields at most once per instance.
   */
  public boolean injected = false;

  public Hilt_CreateAccountActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection hangs off context availability instead of onCreate, so injected fields are set
    // before subclass code in onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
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
    // A holder that has not yet received creation extras gets this activity's defaults; a holder
    // that is already valid is left unchanged.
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
    // The null check covers a destroy that comes without a completed onCreate, where the holder
    // was never assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt builds the view models it has registered and falls back
    // to the default factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so a repeated context callback or an explicit
    // call from a subclass does not inject twice.
    if (!injected) {
      injected = true;
      ((CreateAccountActivity_GeneratedInjector) generatedComponent()).injectCreateAccountActivity((CreateAccountActivity) this);
    }
  }
}
