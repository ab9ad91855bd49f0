/*
 * Runs Hilt injection for the round breakdown activity and ties its view models to the activity's
 * component. The constructors register a listener that calls inject when the context becomes
 * available. componentManager lazily builds the one manager that inject, generatedComponent and
 * the saved-state holder all read. onCreate fetches that holder after the super call, and
 * onDestroy clears it.
 */
package com.dramebex.hole19.ui.rounds.summary2;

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

public abstract class Hilt_RoundBreakdownActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the members are filled at most once, even if the listener fires more than
     * once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RoundBreakdownActivity() {
        super();
        _initHiltInternal();
    }

    public Hilt_RoundBreakdownActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this listener inside its own onCreate, so injected fields are
        // set before any subclass code that runs after super.onCreate.
        this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_RoundBreakdownActivity.this.inject();
            }
        }));
    }

    /**
     * Runs from onCreate after the super call, and must stay there because it builds or reuses the
     * component manager and reads the default creation extras.
     */
    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set. The
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models registered with Hilt come from the
        // component, while other view models still go to the wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory((ComponentActivity)this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast below needs this instance to be a RoundBreakdownActivity; any other subclass
        // fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((RoundBreakdownActivity_GeneratedInjector)this.generatedComponent()).injectRoundBreakdownActivity((RoundBreakdownActivity)this);
        }

    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if onCreate never reached initSavedStateHandleHolder, so the check
        // skips clear in that case.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }
}
