/*
 * Base class for CreatePostActivity that links it to Hilt. The constructor registers a
 * context-available listener that injects fields once a context is attached. The component manager
 * is created lazily and shared. onCreate ties the saved-state holder to that component, and
 * onDestroy clears it. The default view model factory is routed through Hilt, so view models such
 * as CreatePostViewModel get their dependencies.
 */
package com.dramebex.hole19.ui.social.posts.create;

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

public abstract class Hilt_CreatePostActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Guards inject, so the listener and any direct call inject fields only once.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CreatePostActivity() {
        super(0);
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
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the default creation extras; a holder that is already
        // valid is left unchanged.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: volatile makes a manager written under the lock visible to other
        // threads, and the lock ensures only one is created.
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
        // Wraps the platform default factory, so Hilt view models are built from the component
        // while others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CreatePostActivity_GeneratedInjector) generatedComponent()).injectCreatePostActivity((CreatePostActivity)this);
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the component manager, which componentManager creates here if injection has not
        // already done so.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate never reached initSavedStateHandleHolder, and this check
        // skips clear in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
