/*
 * Connects RoundLobbyActivity to Hilt. A listener registered in the constructor calls inject(),
 * which casts the activity component to RoundLobbyActivity_GeneratedInjector and fills the
 * activity's members once. One lazily created ActivityComponentManager serves
 * generatedComponent(), inject() and the saved-state setup. onCreate fetches the
 * SavedStateHandleHolder after the superclass has run, and onDestroy clears it.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby;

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

public abstract class Hilt_RoundLobbyActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager
     * that another thread wrote.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second inject() call, from the listener or from a subclass, does
     * nothing.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RoundLobbyActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the activity gets its context during the base onCreate, so
        // members are injected before initSavedStateHandleHolder() and before any subclass code
        // that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Creation extras are copied in only while the holder is invalid; a valid holder is left
        // as it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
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
        // Wraps the superclass factory so that Hilt view models are built from the component, and
        // other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RoundLobbyActivity_GeneratedInjector) generatedComponent()).injectRoundLobbyActivity(((RoundLobbyActivity) this));
        }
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
        // Null when onDestroy runs without onCreate having reached initSavedStateHandleHolder().
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
