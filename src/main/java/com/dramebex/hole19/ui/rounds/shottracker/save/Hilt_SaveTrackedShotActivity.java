/*
 * Wires Hilt field injection into the base activity for saving a tracked shot. The constructor
 * registers a context-available listener that calls inject once. inject asks the lazily built
 * activity component for the injector entry point and passes it the concrete
 * SaveTrackedShotActivity. onCreate then takes the saved-state holder from the same component
 * manager, and onDestroy clears it. The default view model factory is wrapped so view models
 * resolve through this activity's component.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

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

public abstract class Hilt_SaveTrackedShotActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked check in componentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock;

    /**
     * Guards inject, so a repeated context-available callback does not run field injection twice.
     */
    public boolean injected;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SaveTrackedShotActivity() {
        super(0);
        componentManagerLock = new Object();
        injected = false;
        // Registered in the constructor, before any lifecycle callback, so fields are injected as
        // soon as the context-available event is dispatched, ahead of this class's onCreate work.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SaveTrackedShotActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The unlocked check avoids the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            final Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook. componentManager calls it at most once per instance, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that view models registered with Hilt are built through
        // this activity's component, with the inherited factory passed along.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the injector call so that a re-entrant call returns early. A subclass that is
        // not a SaveTrackedShotActivity fails at the cast below with ClassCastException.
        this.injected = true;
        ((SaveTrackedShotActivity_GeneratedInjector) this.generatedComponent()).injectSaveTrackedShotActivity((SaveTrackedShotActivity) this);
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given the default view model creation extras; a valid holder
        // keeps what it already has.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up once the activity has been created.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the activity never got as far as initSavedStateHandleHolder in onCreate.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
