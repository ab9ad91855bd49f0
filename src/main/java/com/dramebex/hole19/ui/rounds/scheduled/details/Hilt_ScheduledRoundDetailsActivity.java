/*
 * Injects dependencies into the scheduled round details activity before its own setup code runs.
 * The constructor registers a context-available listener, so inject() runs during super.onCreate,
 * before initSavedStateHandleHolder. inject() gets the component from the lazily built
 * ActivityComponentManager and passes the concrete ScheduledRoundDetailsActivity to its injector
 * interface. onCreate then takes the saved-state holder from that same manager, and onDestroy
 * clears the extras the holder was given. The default ViewModel factory is wrapped, so ViewModels
 * for this activity are built from the injection graph.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ScheduledRoundDetailsActivity<B extends ViewBinding> extends H19NavigationActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(). It is volatile so that a thread skipping the lock
   * still sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject() does its work at most once even if the context
   * callback fires again.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ScheduledRoundDetailsActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The inner check stops two threads that both saw null from building
    // two separate managers.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // If the application holds no component, the holder stays null, and onDestroy allows for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder is given the default creation extras, so that a SavedStateHandle can be
      // built for the ViewModels.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ScheduledRoundDetailsActivity_GeneratedInjector) generatedComponent()).injectScheduledRoundDetailsActivity((ScheduledRoundDetailsActivity)this);
    }
  }
}
