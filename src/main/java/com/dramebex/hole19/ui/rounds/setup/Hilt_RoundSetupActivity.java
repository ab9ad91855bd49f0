/*
 * Connects RoundSetupActivity to the Hilt dependency graph. The constructor registers a
 * context-available listener that calls inject(). inject() gets the component from the lazily
 * created ActivityComponentManager, casts it to RoundSetupActivity_GeneratedInjector and fills the
 * activity's fields. onCreate takes the SavedStateHandleHolder from that same manager, and
 * onDestroy clears it. The default ViewModel factory is wrapped so that Hilt view models can be
 * built for this activity.
 */
package com.dramebex.hole19.ui.rounds.setup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19NavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

/**
 * @param <B> The type of the ViewBinding for this Activity.
 */
public abstract class Hilt_RoundSetupActivity<B extends ViewBinding> extends H19NavigationActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the null test in componentManager(), done outside the lock, sees a fully
   * built manager written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoundSetupActivity(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
    super(bindingInflater);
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
    // The holder comes from the component manager, so this must run after the manager exists;
    // componentManager() creates it on demand if needed.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given the activity's default creation extras, so that saved-state
    // handles for view models can be built from them.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The field is checked once without the lock and again inside it, so at most one manager is
    // ever created even if two threads race here.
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
    // The flag turns repeat calls into no-ops, so the fields are injected only once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((RoundSetupActivity_GeneratedInjector) generatedComponent()).injectRoundSetupActivity((RoundSetupActivity) this);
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
    // This stays null if onCreate never reached initSavedStateHandleHolder, so the check avoids
    // clearing a holder that was never fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
