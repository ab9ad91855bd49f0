/*
 * Base activity that wires EditChallengeDeleteUserActivity into Hilt. The constructor registers a
 * listener that injects members once a context exists, componentManager builds the
 * ActivityComponentManager on first use, and onCreate and onDestroy set up and clear the
 * SavedStateHandleHolder. The view model factory is wrapped so Hilt view models resolve for this
 * activity.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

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

public abstract class Hilt_EditChallengeDeleteUserActivity<B extends ViewBinding>
    extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked first read in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so members are injected only once even if the listener fires again.
   */
  public boolean injected = false;

  public Hilt_EditChallengeDeleteUserActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners fire at the start of ComponentActivity.onCreate, so injected
    // fields are set before the subclass body of onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so it can still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder gets the activity's default creation extras; a holder that already
    // has them is left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models listed in its key set and passes other requests to the
    // parent factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory()
    );
  }

  public void inject() {
    // The flag is set before the injection call, so a re-entrant call returns without injecting
    // twice.
    if (!injected) {
      injected = true;
      ((EditChallengeDeleteUserActivity_GeneratedInjector) generatedComponent())
          .injectEditChallengeDeleteUserActivity((EditChallengeDeleteUserActivity)this);
    }
  }
}
