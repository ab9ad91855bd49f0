/*
 * Base class for ChallengeLeaderboardActivity that connects Hilt to the H19BaseActivity lifecycle.
 * The constructor registers a context-available listener, so the activity is injected early in
 * onCreate. The component manager is created lazily on first use, under double-checked locking.
 * onCreate then obtains the SavedStateHandleHolder from that manager, and onDestroy clears it. The
 * default view model factory is wrapped so that Hilt view models receive their dependencies.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChallengeLeaderboardActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the unsynchronized first check in componentManager sees a fully built
   * manager written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object for creating the component manager, so the lock is not shared with other
   * code that synchronizes on the activity.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject does nothing and fields are filled
   * at most once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ChallengeLeaderboardActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires once a context is attached, which lets injection finish before subclass
    // code in onCreate reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has already injected the activity
    // through the same component manager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder, and then the clear
    // is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder still needs creation extras, so it receives the activity's default extras.
    // A valid holder keeps the extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The first null test avoids locking once the manager exists, and the
    // second test stops two threads that both saw null from each creating a manager.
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
   * Builds the manager tied to this activity. componentManager calls it at most once per activity,
   * while holding the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory. View models in Hilt's key set are created by Hilt, and any
    // others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The generated component is cast to the activity's entry point, and this is cast to the
    // concrete subclass. The injection therefore works only when this instance really is a
    // ChallengeLeaderboardActivity.
    if (!injected) {
      injected = true;
      ((ChallengeLeaderboardActivity_GeneratedInjector) generatedComponent()).injectChallengeLeaderboardActivity((ChallengeLeaderboardActivity) this);
    }
  }
}
