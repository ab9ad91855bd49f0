/*
 * Base activity that injects dependencies into LeaderboardWebViewActivity and routes its view
 * model creation through Hilt. A callback added in the constructor runs inject() once the context
 * exists. inject() resolves the activity component from a lazily created ActivityComponentManager
 * and calls LeaderboardWebViewActivity_GeneratedInjector. onCreate then attaches the manager's
 * SavedStateHandleHolder, and onDestroy clears that holder again.
 */
package com.dramebex.hole19.ui.livescoring;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LeaderboardWebViewActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Assigned only inside componentManager(). It is volatile so a reader outside the lock never
     * sees a half-published manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, so later calls to inject() do nothing.
     */
    public boolean injected = false;

    public Hilt_LeaderboardWebViewActivity() {
        super(0);
        // The callback must be registered before the context is attached, or injection would never
        // be triggered.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @NonNull
    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is unset, and the second null check inside it
        // ensures only one manager is ever stored.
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

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // If the holder lacks extras, the activity's default view model creation extras are
        // attached so SavedStateHandle-backed view models can be built.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt knows about come from its map, and all others from the superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is flipped first to prevent double injection. The cast requires the runtime
            // object to be a LeaderboardWebViewActivity.
            injected = true;
            ((LeaderboardWebViewActivity_GeneratedInjector) generatedComponent()).injectLeaderboardWebViewActivity((LeaderboardWebViewActivity) this);
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;
}
