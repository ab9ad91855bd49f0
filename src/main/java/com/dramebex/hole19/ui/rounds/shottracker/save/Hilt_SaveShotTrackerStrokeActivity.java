/*
 * Hooks the shot tracker stroke-saving activity into Hilt injection. The constructor registers a
 * context-available listener that calls inject(). inject() casts the activity component to
 * SaveShotTrackerStrokeActivity_GeneratedInjector and fills the subclass's fields once. One lazily
 * built ActivityComponentManager serves generatedComponent() and the saved-state holder set up in
 * onCreate. onDestroy clears the extras that onCreate may have attached.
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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SaveShotTrackerStrokeActivity<B extends ViewBinding> extends H19BaseActivity<B>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null test in componentManager() sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second listener call or a direct inject() call does
     * nothing.
     */
    public boolean injected = false;

    public Hilt_SaveShotTrackerStrokeActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Context-available listeners fire inside the activity's onCreate, so injected fields are
        // ready before the subclass's own onCreate body runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a component manager, the holder stays null, and onDestroy
        // checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the second
        // test stops two threads both creating one.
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SaveShotTrackerStrokeActivity_GeneratedInjector) generatedComponent())
                    .injectSaveShotTrackerStrokeActivity(((SaveShotTrackerStrokeActivity) this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when injection has already happened.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
