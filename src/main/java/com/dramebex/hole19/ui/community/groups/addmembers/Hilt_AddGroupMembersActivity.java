/*
 * Wires AddGroupMembersActivity into Hilt. It lazily creates an ActivityComponentManager and
 * injects the activity's fields once a context is available. It routes view-model creation through
 * Hilt's factory, and keeps a SavedStateHandleHolder that is prepared in onCreate and has its
 * extras cleared in onDestroy.
 */
package com.dramebex.hole19.ui.community.groups.addmembers;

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

public abstract class Hilt_AddGroupMembersActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a repeated or re-entrant inject call does nothing.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application is not a Hilt component manager, which leaves
        // savedStateHandleHolder null; onDestroy tolerates that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only a holder that reports itself invalid receives the activity's default creation
            // extras; otherwise its current state is kept.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Created lazily, with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_AddGroupMembersActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback because the activity has no
        // application yet during its constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AddGroupMembersActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models registered in its key set, and falls back to the wrapped
        // default factory for all others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddGroupMembersActivity_GeneratedInjector) generatedComponent()).injectAddGroupMembersActivity((AddGroupMembersActivity) this);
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
        if (savedStateHandleHolder != null) {
            // Dropping the extras on destroy stops the holder from keeping the activity's creation
            // extras alive after the activity is gone.
            savedStateHandleHolder.clear();
        }
    }
}
