package com.dramebex.hole19.ui.rounds.play.settings;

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

/**
 * Wires Hilt injection into RoundSettingsActivity; the cast in inject() requires every instance of
 * this class to be a RoundSettingsActivity.
 */
public abstract class Hilt_RoundSettingsActivity<B extends ViewBinding>
    extends H19BaseActivity<B> implements GeneratedComponentManagerHolder{
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_RoundSettingsActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the context becomes available, which happens inside onCreate before the
    // rest of it, so injected fields are set by then.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * <p><em>Never call this method yourself</em> - this method is meant for other generated Hilt
   * classes to override. If this class's superclass is also an injected Hilt class, then inside of
   * this method super must <em>not</em> be called.</p>
   *
   * <p><em>Never override this method yourself unless you know what you're doing</em> - this method
   * is meant for cases where an intermediary subclass needs custom initialization that should occur
   * before any injection occurs in the hierarchy.</p>
   */
  public void inject() {
    // The flag limits injection to one run, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((RoundSettingsActivity_GeneratedInjector) this.generatedComponent()).injectRoundSettingsActivity(((RoundSettingsActivity) this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which has already triggered injection through the context
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Creation extras are supplied only when the holder reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt are built through it; other
    // view models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder; clearing the
    // extras drops this activity's creation extras.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check stops two threads from each creating a manager.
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
   * Called at most once per activity, from componentManager() under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
