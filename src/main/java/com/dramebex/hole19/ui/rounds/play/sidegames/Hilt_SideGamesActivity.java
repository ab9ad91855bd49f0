/*
 * Wires the side-games activity into Hilt's activity component and routes its ViewModels through
 * Hilt. A listener registered in the constructor calls inject once, which lazily builds the shared
 * ActivityComponentManager and passes the activity to SideGamesActivity_GeneratedInjector.
 * onCreate then takes the SavedStateHandleHolder from that same manager, and onDestroy clears it.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19NavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SideGamesActivity<B extends ViewBinding> extends H19NavigationActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SideGamesActivity(Function1<? super LayoutInflater, ? extends B> function) {
        super(function);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires context-available listeners at the start of its onCreate, so
        // injected members are set before subclass onCreate code reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SideGamesActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory: ViewModels Hilt knows about are built by Hilt, and others
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes repeated calls no-ops, so members are injected at most once per activity
        // instance.
        if (this.injected) {
            return;
        }
        // The cast to SideGamesActivity throws ClassCastException if this class is extended by
        // anything else.
        this.injected = true;
        ((SideGamesActivity_GeneratedInjector) generatedComponent()).injectSideGamesActivity((SideGamesActivity) this);
    }

    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // An invalid holder is handed the activity's default creation extras, so it can supply
        // SavedStateHandle data to ViewModels.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point inject has already created the component
        // manager this call relies on.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null if onCreate never reached initSavedStateHandleHolder, so clearing is
        // skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
