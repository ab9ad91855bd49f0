/*
 * Wires CreateChallengeActivity into Hilt. It lazily builds an ActivityComponentManager, injects
 * the activity once a context is attached, and swaps in Hilt's view-model factory. The lifecycle
 * fixes the order: injection runs from the context-available callback during super.onCreate, then
 * onCreate links the SavedStateHandleHolder to the activity's creation extras, and onDestroy
 * clears that holder.
 */
package com.dramebex.hole19.ui.challenges.creation;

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
 * Base class that injects {@link CreateChallengeActivity} through its Hilt component.
 */
public abstract class Hilt_CreateChallengeActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked first check in componentManager sees a fully built
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards only the creation of componentManager; once the manager is set, reads skip the lock.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a repeated inject() does nothing; if injection throws, the
     * flag stays true and a later call does not retry.
     */
    public boolean injected = false;

    public Hilt_CreateChallengeActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject as soon as a context is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateChallengeActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Fetched through the component manager, which builds the manager here if it does not
        // exist yet.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; a valid holder is left as it
        // is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager calls this hook at most once per activity, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so classes in Hilt's key set are built by Hilt and any other
        // class falls through to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CreateChallengeActivity_GeneratedInjector) generatedComponent())
                    .injectCreateChallengeActivity((CreateChallengeActivity) this);
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point injection has already run through the context
        // callback and the default creation extras are available.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check; the holder is still null if onCreate never
        // reached initSavedStateHandleHolder.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
