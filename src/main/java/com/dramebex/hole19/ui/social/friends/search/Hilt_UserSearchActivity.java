/*
 * Wires dependency injection into the user search screen as a base that the activity extends. The
 * constructor registers a listener so that inject() runs once a context is attached; inject()
 * fetches the activity component through componentManager() and hands this activity to the
 * injector interface. onCreate then obtains the SavedStateHandleHolder from the same component
 * manager and gives it default creation extras when it is invalid, and onDestroy clears it. The
 * default view model factory is wrapped so that Hilt can build view models for this activity.
 */
package com.dramebex.hole19.ui.social.friends.search;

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

public abstract class Hilt_UserSearchActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * The injected flag turns repeat calls into no-ops, so members are set at most once even if
     * the context listener fires again. The cast throws ClassCastException unless this object is a
     * UserSearchActivity.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((UserSearchActivity_GeneratedInjector) generatedComponent()).injectUserSearchActivity((UserSearchActivity) this);
    }

    public Hilt_UserSearchActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection happens as soon as a context is attached to the activity
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UserSearchActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt creates view models registered with it. Any other
        // view model is left to the superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Only an invalid holder receives the default view model creation extras. A valid holder
        // keeps the extras it already has.
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the first, unsynchronized check see a
        // fully built manager, and the lock makes createComponentManager run once even when two
        // threads race here.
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
    public void onDestroy() {
        super.onDestroy();
        // The field stays null if onCreate never reached initSavedStateHandleHolder, so it is
        // checked before clear() is called.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
