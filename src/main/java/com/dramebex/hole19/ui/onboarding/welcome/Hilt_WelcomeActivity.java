/*
 * Gives WelcomeActivity Hilt injection and Hilt-aware view models. The constructor registers a
 * context-available listener that calls inject. inject gets the activity component from the lazily
 * built ActivityComponentManager and hands the activity to WelcomeActivity_GeneratedInjector.
 * onCreate takes the SavedStateHandleHolder from that same manager, and onDestroy clears it.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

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

public abstract class Hilt_WelcomeActivity<B extends ViewBinding> extends H19NavigationActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager another thread
     * has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder = null;

    public Hilt_WelcomeActivity(Function1<? super LayoutInflater, ? extends B> function) {
        super(function);
        this.injected = false;
        // The listener is registered in the constructor so it is in place before the activity's
        // context becomes available and it can fire.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WelcomeActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are set only on an invalid holder; a valid holder keeps the extras it already
        // has.
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // Repeat calls return at once, so the activity is injected at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WelcomeActivity_GeneratedInjector) generatedComponent()).injectWelcomeActivity((WelcomeActivity) this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, which then decides how this
        // activity's view models are created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the listener has already injected and componentManager can
        // supply the holder.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate never reached initSavedStateHandleHolder; the check avoids a
        // NullPointerException.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
