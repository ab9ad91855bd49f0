/*
 * Wires WelcomePremiumActivity into Hilt dependency injection. The constructor registers a
 * context-available listener that injects the activity's fields once, through the component of an
 * ActivityComponentManager that is built lazily on first use. The same manager supplies the
 * SavedStateHandleHolder, which is set up in onCreate and released in onDestroy. The default
 * ViewModel factory is wrapped so Hilt can build the activity's ViewModels.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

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

public abstract class Hilt_WelcomePremiumActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WelcomePremiumActivity() {
        super(0);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor so injection runs when the context becomes
        // available during the base onCreate, before subclass code placed after super.onCreate
        // reads any injected field.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WelcomePremiumActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only set when the application is a Hilt component holder; otherwise it
        // stays null and onDestroy skips its cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder receives the activity's default creation extras so a
            // SavedStateHandle can still be built for ViewModels.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the lock make sure only one manager is
        // ever created, even with concurrent callers, and the outer check avoids taking the lock
        // once the manager exists.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-registered ViewModels come from Hilt and other
        // classes fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Makes injection idempotent; the flag is set before the injector call, so a re-entrant
        // call returns early.
        if (this.injected) {
            return;
        }
        // The casts need this object to be a WelcomePremiumActivity and the component to implement
        // the injector interface; otherwise a ClassCastException is thrown.
        this.injected = true;
        ((WelcomePremiumActivity_GeneratedInjector) generatedComponent()).injectWelcomePremiumActivity((WelcomePremiumActivity) this);
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, once the base activity setup has finished.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // This is null when the application was not a component holder; clearing extras drops the
        // reference to the creation extras when the activity is destroyed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
