/*
 * Connects the bottom sheet to Hilt's fragment component. On attach it wraps the host context in a
 * fragment-bound wrapper, then injects dependencies one time. getContext and the layout inflater
 * both supply wrappers, so views inflated here resolve bindings through the fragment. Wrapping
 * must precede injection. The component manager is created lazily and no more than once.
 */
package com.dramebex.hole19.ui.rounds.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dramebex.hole19.ui.widgets.SelectionBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the fragment. Attach wraps the context and injects, and getContext returns the
 * wrapped context so views see fragment-aware bindings.
 */
public abstract class Hilt_RoundShareOptionsBottomSheet<T> extends SelectionBottomSheet<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeComponentContext first runs, then holds the first attach's wrapper, since
   * nothing here resets it.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet or when the stored wrapper's activity is this same one; a
    // different activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // When an activity is the host, AndroidX calls onAttach(Activity) from this super call, so the
    // calls below then have nothing left to do.
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment has a null raw context and gets null, unless the fix is disabled; then
    // the first attach's wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext(), because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked under the lock so racing threads create a single shared manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag set first so repeat attaches skip injection; the cast requires this instance to be a
      // RoundShareOptionsBottomSheet.
      injected = true;
      ((RoundShareOptionsBottomSheet_GeneratedInjector) generatedComponent()).injectRoundShareOptionsBottomSheet(((RoundShareOptionsBottomSheet) this));
    }
  }
}
