/*
 * Hooks the stroke list activity into Hilt injection. A listener added in the constructor calls
 * inject() when the context becomes available. inject() casts the activity component to
 * ShotTrackerStrokeListActivity_GeneratedInjector and fills the subclass once. The lazily created
 * ActivityComponentManager is shared by generatedComponent() and the saved-state holder that
 * onCreate prepares. onDestroy releases that holder's extras.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist;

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

public abstract class Hilt_ShotTrackerStrokeListActivity<B extends ViewBinding> extends H19BaseActivity<B>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so a thread that skips the lock in componentManager() never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, which makes repeated inject() calls no-ops.
     */
    public boolean injected = false;

    public Hilt_ShotTrackerStrokeListActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires during the activity's onCreate, ahead of the subclass's own onCreate
        // code, so injected fields are already set there.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are given only to a holder that lacks valid ones, so SavedStateHandle
            // creation can use the activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check, under the lock, stops two racing threads from each
                // creating a manager.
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ShotTrackerStrokeListActivity_GeneratedInjector) generatedComponent())
                    .injectShotTrackerStrokeListActivity(((ShotTrackerStrokeListActivity) this));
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
        // The holder is null when the application is not a component manager, so the clear is
        // guarded.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
