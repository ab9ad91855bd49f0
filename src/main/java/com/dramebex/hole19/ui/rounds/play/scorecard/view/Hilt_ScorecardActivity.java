/*
 * Base activity that connects Hilt injection to the scorecard screen on top of H19BaseActivity.
 * The constructor registers a context-available listener that calls inject. inject casts the Hilt
 * component to ScorecardActivity_GeneratedInjector and fills the activity's fields once. The
 * ActivityComponentManager is created lazily with double-checked locking. It supplies both the
 * component and the SavedStateHandleHolder, which onCreate prepares and onDestroy clears. View
 * models come from Hilt's activity factory wrapped around the inherited one.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view;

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

public abstract class Hilt_ScorecardActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unsynchronized read in componentManager sees a fully built manager written by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run per activity instance, even if it is called again.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ScorecardActivity() {
    super(0);
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so injection happens when the activity first gets a context,
   * during the base onCreate and before subclass code after super.onCreate.
   */
  private void _initHiltInternal() {
    // Inject members once a context is available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Must run after super.onCreate; if the holder has no valid extras yet, the activity's default
   * creation extras are stored so SavedStateHandle-backed view models can be built.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
    // Wraps the inherited factory so Hilt-bound view models come from the Hilt component and all
    // others fall through to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call to inject does nothing.
      injected = true;
      ((ScorecardActivity_GeneratedInjector) generatedComponent()).injectScorecardActivity((ScorecardActivity) this);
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
    // The holder is only assigned in onCreate, so it can still be null here if creation never got
    // that far.
    super.onDestroy();

    // Release the creation extras held by the saved state handle holder
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
