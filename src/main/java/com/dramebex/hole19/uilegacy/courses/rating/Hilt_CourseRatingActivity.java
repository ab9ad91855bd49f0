/*
 * Hilt base class that hooks dependency injection into CourseRatingActivity. The constructor adds
 * a context-available listener that runs inject(), which casts the lazily built activity component
 * to the generated injector and injects the activity once. onCreate fetches the saved-state holder
 * from the same component manager, and onDestroy clears it. View models come from Hilt's activity
 * factory, which wraps the default factory.
 */
package com.dramebex.hole19.uilegacy.courses.rating;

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

public abstract class Hilt_CourseRatingActivity<B extends ViewBinding>
    extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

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
    // Default creation extras are set only when the holder reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: the outer check skips the lock once the manager
    // exists, and the inner check stops duplicate creation under a race.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public void inject() {
    // Setting the flag first means a repeated context-available callback does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((CourseRatingActivity_GeneratedInjector) generatedComponent()).injectCourseRatingActivity((CourseRatingActivity) this);
    }
  }

  public Hilt_CourseRatingActivity() {
    super(0);
    _initHiltInternal();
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
    // Guards a destroy where no holder was ever assigned, such as when onCreate stopped before
    // initSavedStateHandleHolder ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
