/*
 * Supplies ManageRoundPlayersActivity with Hilt injection and view-model support. A listener added
 * in the constructor calls inject() when a context becomes available, and inject() goes through
 * the lazily created ActivityComponentManager to ManageRoundPlayersActivity_GeneratedInjector. The
 * injected flag makes this happen once. The same manager yields the SavedStateHandleHolder that
 * onCreate sets up and onDestroy clears, and getDefaultViewModelProviderFactory lets Hilt build
 * registered view models.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers;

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

/**
 * Hilt base class for ManageRoundPlayersActivity; performs member injection once a context is available.
 */
public abstract class Hilt_ManageRoundPlayersActivity<B extends ViewBinding> extends H19BaseActivity<B> implements
    GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path; volatile makes the published manager fully visible to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Used only as a lock, so at most one manager is created even under concurrent first calls.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ManageRoundPlayersActivity() {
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
    // Extras are set just for an invalid holder, leaving a valid holder's state in place.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Called only from componentManager() inside the lock; overriding it changes which manager backs
   * the component.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
      ) {
    // Lazily created with double-checked locking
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag flips first, so a second call, even one made during injection, is a no-op.
      injected = true;
      ((ManageRoundPlayersActivity_GeneratedInjector) generatedComponent()).injectManageRoundPlayersActivity((ManageRoundPlayersActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, after the context-available listener has already triggered
    // injection.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against onDestroy running without a holder having been set in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
