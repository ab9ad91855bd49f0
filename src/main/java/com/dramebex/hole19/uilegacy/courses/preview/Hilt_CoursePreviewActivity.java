/*
 * Gives CoursePreviewActivity its injected fields and Hilt-aware ViewModels. The constructor
 * registers a listener that calls inject() once a context is available. inject() casts the
 * component from the lazily built ActivityComponentManager to
 * CoursePreviewActivity_GeneratedInjector and fills the fields. onCreate takes the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it, so both rely on
 * componentManager() returning one shared instance.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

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

public abstract class Hilt_CoursePreviewActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published by one thread is fully visible to threads reading it
     * outside the lock in componentManager().
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set to true before the injector runs, so any later inject() call skips injection.
     */
    public boolean injected = false;

    public Hilt_CoursePreviewActivity() {
        super(0);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // The activity's default creation extras are given to the holder only while it reports
        // itself invalid; a valid holder keeps what it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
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
        // Wraps the superclass default factory, so ViewModels registered with Hilt are built from
        // the component and any others fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast of this to CoursePreviewActivity throws ClassCastException for any subclass that is
     * not a CoursePreviewActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CoursePreviewActivity_GeneratedInjector) generatedComponent()).injectCoursePreviewActivity(
                    (CoursePreviewActivity) this);
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
        // second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
