/*
 * Base activity that performs Hilt field injection for ClubCategoryActivity and supplies Hilt's
 * view model factory. The constructor registers a listener that injects once a context is
 * available. The component manager is created lazily under a lock. onCreate fetches the
 * saved-state holder from that manager, and onDestroy clears it.
 */
package com.dramebex.hole19.ui.mybag.clubcategory;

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

public abstract class Hilt_ClubCategoryActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ClubCategoryActivity() {
    super(0);
    // Injection waits for the context-available callback, because the generated component is
    // reached through the activity, which has no context yet while its constructor runs.
    _initHiltInternal();
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // Wraps the default factory so that view models registered with Hilt are built through it,
    // while all others fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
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
    // An invalid holder has no creation extras, so the activity's default extras are supplied to
    // it here.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the fast path skip the lock once a manager exists, and the second
    // check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so members are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((ClubCategoryActivity_GeneratedInjector) generatedComponent()).injectClubCategoryActivity((ClubCategoryActivity) this);
    }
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
    // The holder stays null if initSavedStateHandleHolder never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
