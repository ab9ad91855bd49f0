/*
 * Wires FullscreenCourseCommunityPhotosActivity into dependency injection from its base class. The
 * constructor registers a callback that runs inject when a context becomes available, and inject
 * uses the component from the lazily made manager to fill the activity's fields only once.
 * onCreate reads the saved-state holder from the same component, and onDestroy clears it when it
 * was set.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.FullscreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class.
 */
public abstract class Hilt_FullscreenCourseCommunityPhotosActivity<B extends ViewBinding> extends FullscreenActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first componentManager call; volatile so the double-checked creation
   * below publishes the manager fully.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked test is the fast path; the locked second test ensures at most one manager is
    // created under concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Ensures that ComponentActivity's default implementation is overridden.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the default view model creation extras; otherwise its
    // current state stands.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public Hilt_FullscreenCourseCommunityPhotosActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from this listener, because during construction the activity does not yet
    // have a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @CallSuper
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  public boolean injected = false;

  public void inject() {
    // Guarded by the flag so the activity is injected at most once, even if the listener fires
    // again.
    if (!injected) {
      injected = true;
      ((FullscreenCourseCommunityPhotosActivity_GeneratedInjector) this.generatedComponent()).injectFullscreenCourseCommunityPhotosActivity((FullscreenCourseCommunityPhotosActivity) this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so it can still be null here and is cleared only
    // when present.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
