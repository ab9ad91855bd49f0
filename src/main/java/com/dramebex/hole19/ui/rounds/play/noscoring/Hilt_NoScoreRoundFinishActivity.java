/*
 * Base activity that hooks NoScoreRoundFinishActivity into Hilt's activity component. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * reads the component through componentManager(), which builds the manager once under a lock, then
 * casts the component to the activity's injector interface. onCreate takes the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. The default ViewModel
 * factory is wrapped so that Hilt-keyed ViewModels come from Hilt.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19FragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NoScoreRoundFinishActivity<B extends ViewBinding> extends H19FragmentActivity<B> implements
        GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(). It is volatile so that the unlocked first check sees
   * a fully constructed manager once another thread has set it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated context callback or a second inject() call does
   * nothing.
   */
  public boolean injected = false;

  public Hilt_NoScoreRoundFinishActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor.
    // The injected flag makes any repeat callbacks no-ops.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Runs after super.onCreate. A holder reported invalid has no creation extras yet, so it is
    // seeded with the activity's default extras before any ViewModel reads a SavedStateHandle
    // through it.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, so ViewModels that Hilt does not know
    // are still built the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inject the Activity if necessary.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((NoScoreRoundFinishActivity_GeneratedInjector) generatedComponent()).injectNoScoreRoundFinishActivity((NoScoreRoundFinishActivity) this);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // Stays null if onCreate never reached initSavedStateHandleHolder, so the guard avoids a
    // NullPointerException during teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
