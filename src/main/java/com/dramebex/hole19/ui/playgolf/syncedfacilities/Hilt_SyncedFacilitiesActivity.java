/*
 * Connects SyncedFacilitiesActivity to Hilt's activity component. When the activity's context
 * becomes available, it injects the activity's fields through that component. In onCreate it
 * prepares the saved state handle holder that Hilt's ViewModel support reads, and it clears that
 * holder in onDestroy. One lazily created component manager is shared by generatedComponent,
 * inject and initSavedStateHandleHolder.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19NavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SyncedFacilitiesActivity<B extends ViewBinding> extends H19NavigationActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized null check in componentManager sees a fully published
   * instance created on another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated onContextAvailable callback does not inject the
   * fields a second time.
   */
  public boolean injected = false;

  public Hilt_SyncedFacilitiesActivity(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
    super(bindingInflater);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so injection happens when the context becomes available,
    // ahead of any subclass code that follows super.onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Fetches the saved state handle holder and hands it the default creation extras if it is not yet valid.
   */
  private void initSavedStateHandleHolder() {
    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
    savedStateHandleHolder = holder;
    // Only an invalid holder receives the default extras; a valid one keeps the extras it already
    // has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that supplies the manager componentManager creates on first use.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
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
    // Wraps the superclass factory so Hilt can build the ViewModels it has bindings for, with the
    // original factory passed as the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The cast of this to SyncedFacilitiesActivity throws ClassCastException for any other
      // subclass, and the component must implement SyncedFacilitiesActivity_GeneratedInjector.
      injected = true;
      ((SyncedFacilitiesActivity_GeneratedInjector) this.generatedComponent()).injectSyncedFacilitiesActivity((SyncedFacilitiesActivity) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, by which point inject has already created the component manager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the creation extras kept by the holder.
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    // Null when onCreate never reached initSavedStateHandleHolder.
    if (holder != null) {
      holder.clear();
    }
  }
}
