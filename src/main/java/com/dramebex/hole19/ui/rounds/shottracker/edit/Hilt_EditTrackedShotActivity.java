/*
 * Base activity that hooks EditTrackedShotActivity into Hilt. The constructor registers a
 * context-available listener that calls inject, which lazily builds the ActivityComponentManager
 * and passes the activity to the generated component through
 * EditTrackedShotActivity_GeneratedInjector. onCreate then takes the SavedStateHandleHolder from
 * the same manager, and onDestroy clears it. The view model provider factory is wrapped so that
 * Hilt view models can be created.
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
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EditTrackedShotActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that the double-checked creation in componentManager makes a fully built
     * manager visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject so that members are injected at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids taking the lock once the manager exists; the check inside the
        // lock stops two threads from both creating a manager.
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

    private void _initHiltInternal() {
        // The listener fires once a context is attached, which is before onCreate's own code runs,
        // so injected members are ready in onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only a holder reported as invalid is given the activity's default creation extras; a
        // valid holder keeps what it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are built through Hilt, while other
        // view models still come from the wrapped default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, by which time the context-available listener has already
        // injected the activity.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null if onCreate never reached initSavedStateHandleHolder, for example when
        // super.onCreate threw.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_EditTrackedShotActivity() {
        // The listener is registered in the constructor so that it already exists when the context
        // becomes available.
        super(0);
        _initHiltInternal();
    }

    /** Injects the {@link EditTrackedShotActivity}. */
    public void inject() {
        if (injected) {
          return;
        }
        injected = true;
        ((EditTrackedShotActivity_GeneratedInjector) generatedComponent()).injectEditTrackedShotActivity(((EditTrackedShotActivity) this));
    }
}
