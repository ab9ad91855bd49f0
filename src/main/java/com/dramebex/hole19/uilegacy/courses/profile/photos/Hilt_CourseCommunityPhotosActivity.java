/*
 * Prepares CourseCommunityPhotosActivity for dependency injection before its own code runs. The
 * constructor registers a listener that calls inject once a context exists, and inject has the
 * lazily created activity component fill in the activity's fields a single time. onCreate then
 * fetches the component's saved-state holder, which onDestroy clears.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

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
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class.
 */
public abstract class Hilt_CourseCommunityPhotosActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager; volatile so a thread that sees it non-null also sees
   * it fully built.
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
    // Checked once without the lock and again inside it, so two threads racing here still create
    // only one manager.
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
    // A holder that is still valid keeps the extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public Hilt_CourseCommunityPhotosActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this listener because the constructor runs before the activity has a
    // context.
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
    // The flag makes repeated calls harmless: the component injects the activity at most once.
    if (!injected) {
      injected = true;
      ((CourseCommunityPhotosActivity_GeneratedInjector) this.generatedComponent()).injectCourseCommunityPhotosActivity((CourseCommunityPhotosActivity) this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Still null if onCreate never reached initSavedStateHandleHolder, so the guard avoids a
    // NullPointerException on teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
