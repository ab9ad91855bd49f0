/*
 * Base class for GroupActivity that connects Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener, so inject runs once during the framework's
 * onCreate, before the subclass body, and fills fields through GroupActivity_GeneratedInjector.
 * The component manager is created lazily under double-checked locking. onCreate then fetches the
 * SavedStateHandleHolder and fills it with creation extras when it is invalid, and onDestroy
 * clears those extras. View models requested through the default factory go to Hilt's activity
 * factory.
 */
package com.dramebex.hole19.ui.community.groups.group;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GroupActivity<B extends ViewBinding> extends H19FragmentActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread reading a non-null value also sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated context-available callbacks inject fields only once.
   */
  public boolean injected = false;

  /**
   * Stays null when the application is not a Hilt component holder; onDestroy checks for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This method can be overridden to
   * return a custom ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_GroupActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The listener must be added in the constructor, because the context becomes available before
    // onCreate's body runs.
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
    // Without a Hilt application there is no component to ask, so the holder is left unset.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder is invalid, so a holder that is already valid keeps
      // its existing extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Runs after super.onCreate, by which point the injection listener has fired.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Drops the creation extras once the activity is destroyed; the null check covers an
      // activity whose application skipped initSavedStateHandleHolder.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt does not
    // register.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a re-entrant call returns early instead of injecting
    // twice.
    injected = true;
    ((GroupActivity_GeneratedInjector) this.generatedComponent()).injectGroupActivity((GroupActivity) this);
  }
}
