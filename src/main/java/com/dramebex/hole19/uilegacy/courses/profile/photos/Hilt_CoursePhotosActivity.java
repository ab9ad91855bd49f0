/*
 * Sets up CoursePhotosActivity, a FullscreenActivity, for dependency injection. A
 * context-available listener added in the constructor triggers inject, which casts the activity
 * component built on demand by componentManager and injects the activity once. After
 * super.onCreate the saved-state holder is pulled from that component, and onDestroy clears it.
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
public abstract class Hilt_CoursePhotosActivity<B extends ViewBinding> extends FullscreenActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Filled in on demand by componentManager; volatile so other threads never see a half-built
   * manager.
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
    // Double-checked: the outer test skips locking once the manager exists, and the inner test
    // stops a second thread from building another one.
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
    // Extras are supplied only when the holder reports itself invalid; a valid holder is left as
    // is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public Hilt_CoursePhotosActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The component cannot be reached from the constructor because the activity has no context
    // yet, so injection is deferred to this callback.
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
    // Setting the flag before injecting means any later call returns without touching the
    // component.
    if (!injected) {
      injected = true;
      ((CoursePhotosActivity_GeneratedInjector) this.generatedComponent()).injectCoursePhotosActivity((CoursePhotosActivity) this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the activity is destroyed without onCreate having run initSavedStateHandleHolder,
    // so clearing is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
