/*
 * Base activity that wires ClubStatisticsActivity into Hilt. Both constructors register a context
 * listener, whose inject call runs inside ComponentActivity's onCreate, before
 * initSavedStateHandleHolder. The component manager is created lazily under a lock and shared by
 * generatedComponent and the saved state holder. onDestroy clears the holder obtained in onCreate.
 */
package com.dramebex.hole19.ui.performance.clubs;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ClubStatisticsActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ClubStatisticsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // An invalid holder is seeded with the activity's default view model creation extras; a
        // valid holder keeps what it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from creating two
        // managers.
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
        // Wraps the default factory so that Hilt-registered view models come from Hilt while
        // others fall back to the super factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes the body run at most once per instance, even if the listener fires again.
        if (!injected) {
            injected = true;
            ClubStatisticsActivity_GeneratedInjector generatedInjector = (ClubStatisticsActivity_GeneratedInjector) generatedComponent();
            ClubStatisticsActivity activity = (ClubStatisticsActivity) this;
            generatedInjector.getClass();
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null when onCreate never reached initSavedStateHandleHolder, for example
        // if the superclass onCreate threw.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_ClubStatisticsActivity(int i) {
        // Passes the layout id to ComponentActivity and still registers the injection listener, so
        // both constructors behave alike.
        super(i);
        _initHiltInternal();
    }
}
