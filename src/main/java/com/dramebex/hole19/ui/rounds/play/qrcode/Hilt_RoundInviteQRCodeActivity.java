/*
 * Injects dependencies into an activity and ties it to one lazily built dependency component. The
 * constructor registers a listener so that inject runs once a context is available. inject pulls
 * the component through componentManager and hands the concrete activity to the component's
 * injector method. onCreate then takes the saved-state holder from the same manager and onDestroy
 * clears it, so injection and both lifecycle methods share the single manager held in
 * componentManager.
 */
package com.dramebex.hole19.ui.rounds.play.qrcode;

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
 * Subclasses must be RoundInviteQRCodeActivity, because inject casts this to that type; any other
 * subclass would fail with a ClassCastException on first injection.
 */
public abstract class Hilt_RoundInviteQRCodeActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check of componentManager
     * also sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Used only by componentManager to serialise the first creation of the manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so a second context-available event or a direct call to inject
     * does nothing.
     */
    public boolean injected = false;
    /**
     * Stays null until onCreate runs initSavedStateHandleHolder, which is why onDestroy checks it
     * for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RoundInviteQRCodeActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener exists before creation dispatches the
        // context-available event; injected members are then set before subclass code that runs
        // after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RoundInviteQRCodeActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the holder from the component manager reports itself invalid, it is given the
        // activity's default view-model creation extras.
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Called at most once, from inside the lock in componentManager; an override changes the
     * manager that every other method here uses.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call here also creates the manager if it
        // does not exist yet.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so view models requested
        // through the default provider can receive injected constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to once per instance; the component is cast to
        // RoundInviteQRCodeActivity_GeneratedInjector, which it implements because that interface
        // is installed into the activity component.
        if (!this.injected) {
            this.injected = true;
            ((RoundInviteQRCodeActivity_GeneratedInjector) generatedComponent()).injectRoundInviteQRCodeActivity((RoundInviteQRCodeActivity) this);
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, because the context-available listener fires there and
        // injects; the component manager therefore already exists when initSavedStateHandleHolder
        // asks it for the holder.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed before onCreate assigned the holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check, made inside the lock, stops two threads that both passed the
                // first check from creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
