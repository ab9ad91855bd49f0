/*
 * Base activity that connects ScoringDetailsActivity to Hilt injection. Each constructor registers
 * a context-available listener, which calls inject during super.onCreate. inject fetches the
 * activity component lazily from componentManager and hands the activity to the injector entry
 * point. onCreate then binds the SavedStateHandleHolder from that component, and onDestroy clears
 * it. The default ViewModel factory is wrapped so Hilt-provided ViewModels can be built.
 */
package com.dramebex.hole19.ui.performance.scoring;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ScoringDetailsActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager. volatile makes the double-checked read see a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor that makes sure only one thread creates the component manager.
     */
    public final Object componentManagerLock;
    /**
     * Set before injecting, so repeated listener calls inject at most once.
     */
    public boolean injected;
    /**
     * Stays null until onCreate runs initSavedStateHandleHolder.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ScoringDetailsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    /**
     * Passes the int on to ComponentActivity's constructor and otherwise matches the no-arg
     * constructor.
     */
    public Hilt_ScoringDetailsActivity(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private class InjectOnContextAvailableListener implements OnContextAvailableListener {
        InjectOnContextAvailableListener() {
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public void onContextAvailable(Context context) {
            Hilt_ScoringDetailsActivity.this.inject();
        }
    }

    private void _initHiltInternal() {
        // Registered during construction, so injection is triggered by the context becoming
        // available rather than by subclass code.
        addOnContextAvailableListener(new InjectOnContextAvailableListener());
    }

    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Only an invalid holder receives the activity's default ViewModel creation extras. A
        // valid holder keeps what it already has.
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // First unlocked check avoids locking once the manager exists. If two threads both see
        // null, the second check inside the lock lets only the first one create it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass can supply a different manager. It is only called once, under the
     * lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own default factory, so the Hilt factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast to ScoringDetailsActivity throws ClassCastException unless the runtime object
        // is that subclass.
        if (!this.injected) {
            this.injected = true;
            ((ScoringDetailsActivity_GeneratedInjector) generatedComponent()).injectScoringDetailsActivity((ScoringDetailsActivity) this);
        }
    }

    @Override // android.app.Activity
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which time the context-available listener has already
        // injected the activity.
        initSavedStateHandleHolder();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers an activity destroyed before onCreate reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
