/*
 * Wires NotesActivity into Hilt's activity component. The constructor registers a listener that
 * injects the activity once a context is available, and injection casts the lazily created
 * component to the activity's injector interface. The same component manager supplies the
 * saved-state holder, which is set up in onCreate and cleared in onDestroy. The default view-model
 * factory is routed through Hilt so that Hilt view models can be built for this screen.
 */
package com.dramebex.hole19.ui.rounds.play.notes;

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

public abstract class Hilt_NotesActivity<B extends ViewBinding> extends H19BaseActivity<B>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NotesActivity() {
    super(0);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback because the component manager needs the
    // activity attached to a context before it can build the component.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking: the volatile field and the lock let only one caller create
    // the manager, and the outer check skips locking once it is set.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps injection from running more than once for this instance, even if inject is
    // called again.
    if (!injected) {
      injected = true;
      NotesActivity_GeneratedInjector injector = ((NotesActivity_GeneratedInjector) generatedComponent());
      // This cast assumes the runtime instance is a NotesActivity; any other subclass would throw
      // ClassCastException here.
      NotesActivity notesActivity = (NotesActivity) this;
      injector.injectNotesActivity(notesActivity);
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
    // The holder is only assigned in onCreate, so it can still be null if onCreate never reached
    // that step.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Default creation extras are attached only when the holder reports itself invalid; a holder
    // that is already valid keeps the extras it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}
