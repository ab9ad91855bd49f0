/*
 * Base activity that wires Hilt into ChallengeAboutActivity. The constructor registers a context
 * listener so that inject runs when the context becomes available, and inject fills the activity
 * from the component reached through a lazily created component manager. onCreate then fetches the
 * saved state handle holder and supplies default creation extras when it is invalid, and onDestroy
 * clears it. View models are created through Hilt's activity factory, which wraps the default one.
 */
package com.dramebex.hole19.ui.challenges;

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

public abstract class Hilt_ChallengeAboutActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked check in componentManager sees a fully built manager published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_ChallengeAboutActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ChallengeAboutActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check under the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; it relies on componentManager(), which creates the manager
        // on first use if injection has not already done so.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because the holder is only assigned in onCreate.
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder gets the activity's default creation extras so saved state handles can
        // still be built for view models.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting so a repeated context callback cannot inject the
            // activity twice.
            this.injected = true;
            ((ChallengeAboutActivity_GeneratedInjector) generatedComponent()).injectChallengeAboutActivity((ChallengeAboutActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through Hilt, while other classes fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
