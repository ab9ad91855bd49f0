/*
 * Base class that connects the mapping-request creation activity to Hilt. The constructor
 * registers a context-available listener, so fields are injected when the base activity reports
 * its context, inside its onCreate. Afterward, onCreate fetches the saved-state holder from the
 * same lazily built component manager, and onDestroy clears it. The manager is created at most
 * once and backs injection, the component getter and saved-state setup alike. The default
 * ViewModel factory is wrapped so ViewModels for this activity can be built through Hilt.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest;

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

public abstract class Hilt_CreateMappingRequestActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that reads it without the lock sees either null or a fully constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Records that injection already ran, so repeated context-available events or direct calls do
   * not overwrite fields.
   */
  public boolean injected = false;

  public Hilt_CreateMappingRequestActivity() {
    super(0);
    _initHiltInternal();
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The common path reads the volatile field without locking, and the
    // locked recheck ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   *
   * <p>Subclasses may override this to change the behavior.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Creation extras are set only when the holder reports itself invalid. A holder that is
    // already valid keeps its existing extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against destroy running before onCreate assigned the holder, when the field is still
    // null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed as the fallback for ViewModels that Hilt's
    // activity factory does not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a nested call during injection cannot trigger a
      // second pass.
      injected = true;
      ((CreateMappingRequestActivity_GeneratedInjector) generatedComponent()).injectCreateMappingRequestActivity((CreateMappingRequestActivity) this);
    }
  }
}
