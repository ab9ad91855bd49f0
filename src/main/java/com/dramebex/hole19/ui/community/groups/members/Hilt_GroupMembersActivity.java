/*
 * Base class for GroupMembersActivity that connects Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener, so inject runs once during the framework's
 * onCreate and fills fields through GroupMembersActivity_GeneratedInjector. The component manager
 * is created lazily under double-checked locking. onCreate afterwards loads the
 * SavedStateHandleHolder and supplies creation extras when it is invalid, and onDestroy clears
 * them. The default view-model factory is wrapped so that Hilt-registered view models come from
 * Hilt.
 */
package com.dramebex.hole19.ui.community.groups.members;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GroupMembersActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread reading a non-null value sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that fields are filled only once, however many times the context callback
   * fires.
   */
  public boolean injected = false;

  /**
   * Remains null when the application is not a Hilt component holder; onDestroy allows for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecking under the lock stops two threads that both saw null from creating two
        // managers.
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

  public Hilt_GroupMembersActivity() {
    super(0);
    // Registering in the constructor ensures the listener exists before the context becomes
    // available in onCreate.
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
    // A non-Hilt application has no component to supply the holder, so it is left unset.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives extras, so a valid holder keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // By this point super.onCreate has fired the listener, so injection has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Releases the creation extras after destruction; the null check covers the case where the
      // holder was never set.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as the fallback for view models that Hilt does not register.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a nested call returns early instead of injecting a
    // second time.
    injected = true;
    ((GroupMembersActivity_GeneratedInjector) this.generatedComponent()).injectGroupMembersActivity((GroupMembersActivity) this);
  }
}
