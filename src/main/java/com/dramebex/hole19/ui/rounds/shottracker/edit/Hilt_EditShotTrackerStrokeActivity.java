/*
 * Base activity that fills EditShotTrackerStrokeActivity through Hilt and routes its view models
 * through Hilt's factory. The constructor registers a context-available listener, so inject runs
 * once the activity's context exists. componentManager creates the activity component lazily,
 * under a lock. onCreate links the saved state holder to the activity's view model creation
 * extras, and onDestroy clears those extras again.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EditShotTrackerStrokeActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager written inside the lock is seen complete by threads that read it
     * outside the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_EditShotTrackerStrokeActivity() {
        super(0);
        _initHiltInternal();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating a manager.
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

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // The flag limits injection to one run, even if the listener fires again or a subclass
        // calls inject directly.
        if (injected) return;
        injected = true;
        ((EditShotTrackerStrokeActivity_GeneratedInjector) generatedComponent()).injectEditShotTrackerStrokeActivity((EditShotTrackerStrokeActivity) this);
    }

    private void initSavedStateHandleHolder() {
        // Without an application that implements GeneratedComponentManager there is no component
        // to ask, so the holder stays null and onDestroy skips its cleanup.
        if (!(getApplication() instanceof GeneratedComponentManager)) return;
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // A holder marked invalid is given the activity's default view model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models registered with Hilt are built through
        // Hilt, while other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Clearing the extras drops the reference set in onCreate; the null check covers the case
        // where initSavedStateHandleHolder returned early.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
