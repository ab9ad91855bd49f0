/*
 * Base activity that injects dependencies into LeaderboardActivity and connects its view models to
 * Hilt. The constructor registers a context-available callback that calls inject(). inject() gets
 * the activity's component through a lazily built ActivityComponentManager and passes the activity
 * to LeaderboardActivity_GeneratedInjector. onCreate takes the SavedStateHandleHolder from the
 * same manager, and onDestroy clears it.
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

public abstract class Hilt_LeaderboardActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Built once on first use by componentManager(). It is volatile so the unlocked first check
     * sees a fully assigned manager set by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the activity is handed to the injector at most once.
     */
    public boolean injected = false;

    public Hilt_LeaderboardActivity() {
        super(0);
        // Registered in the constructor so injection is wired up before any lifecycle callback
        // runs.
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
        // Double-checked locking. The outer check skips the lock once the manager is set. The
        // inner check stops two threads that both saw null from each creating a manager.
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
        // An invalid holder has no creation extras yet, so the activity's default extras are
        // supplied before any view model reads its SavedStateHandle.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed along for view models that Hilt does not supply.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated callback does not inject
            // twice. The cast throws ClassCastException unless this object is a
            // LeaderboardActivity.
            injected = true;
            ((LeaderboardActivity_GeneratedInjector) generatedComponent()).injectLeaderboardActivity((LeaderboardActivity) this);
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
        // The holder is still null if onCreate never reached initSavedStateHandleHolder, so clear
        // is skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;
}
