/*
 * Base activity that wires FriendshipRequestsActivity into Hilt. The constructor registers a
 * context-available listener, so inject() runs as soon as a context exists. inject() lazily builds
 * the ActivityComponentManager and hands the activity to the component through the
 * GeneratedInjector interface. After super.onCreate, the saved-state holder is fetched from that
 * manager, and onDestroy clears it. The default view model factory is wrapped so that Hilt view
 * models can be created.
 */
package com.dramebex.hole19.ui.social.friendshiprequests;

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

public abstract class Hilt_FriendshipRequestsActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with componentManagerLock makes the double-checked creation in
   * componentManager() publish exactly one manager per activity.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that a repeated context-available callback does not inject a second time.
   */
  public boolean injected = false;

  public Hilt_FriendshipRequestsActivity() {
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
    // Only when the holder reports itself invalid are the activity's default creation extras set
    // on it, so saved-state-backed view models have the data they need.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, under the lock, stops
    // two racing threads from each creating one.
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
    // Wraps the default factory so view models registered with Hilt are built by it, while the
    // default factory remains available for others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has already injected, so
    // componentManager() returns the existing manager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens before onCreate has assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag is set before the call, so a reentrant inject() during injection returns at once.
    // The cast succeeds only when this base is extended by FriendshipRequestsActivity.
    if (!injected) {
      injected = true;
      ((FriendshipRequestsActivity_GeneratedInjector) generatedComponent()).injectFriendshipRequestsActivity((FriendshipRequestsActivity) this);
    }
  }
}
