/*
 * Base activity that connects NotificationsActivity to Hilt. A context-available listener
 * registered in the constructor triggers inject(), which creates the ActivityComponentManager on
 * demand and passes the activity to the component via NotificationsActivity_GeneratedInjector.
 * onCreate then attaches the saved-state holder from the same manager, and onDestroy clears it.
 * The view model factory is wrapped so Hilt-registered view models can be built.
 */
package com.dramebex.hole19.ui.social.notifications;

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

public abstract class Hilt_NotificationsActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Read and written through double-checked locking on componentManagerLock; volatile ensures
   * other threads see a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops a second injection if the context-available callback fires again.
   */
  public boolean injected = false;

  public Hilt_NotificationsActivity() {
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
    // Creation extras are supplied only when the holder is invalid, so view models that need saved
    // state can still be built.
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
    // The outer check avoids locking after the first call; the inner check, inside the lock, keeps
    // a race from creating two managers.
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
    // Lets the Hilt factory handle view models in its key set, with the default factory kept as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, where injection has already happened through the listener and
    // the manager exists.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if destruction happens before onCreate assigned it, so clearing is
    // skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // Setting the flag first makes a nested call return without injecting again. The cast requires
    // the concrete subclass to be NotificationsActivity.
    if (!injected) {
      injected = true;
      ((NotificationsActivity_GeneratedInjector) generatedComponent()).injectNotificationsActivity((NotificationsActivity) this);
    }
  }
}
