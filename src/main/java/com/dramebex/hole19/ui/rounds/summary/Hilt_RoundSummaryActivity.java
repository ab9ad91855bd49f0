/*
 * Base activity that performs Hilt injection for RoundSummaryActivity. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context, which
 * ComponentActivity signals during onCreate. inject() fetches the generated component through a
 * lazily built, lock-guarded component manager and hands the activity to the generated injector.
 * onCreate then links the saved-state holder from that manager, and onDestroy clears the holder's
 * extras.
 */
package com.dramebex.hole19.ui.rounds.summary;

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

public abstract class Hilt_RoundSummaryActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RoundSummaryActivity() {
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
        // Only an application exposing Hilt's generated component has a holder to fetch; otherwise
        // savedStateHandleHolder stays null, which onDestroy checks before touching it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view model creation extras so
            // saved-state view models can still be built.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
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
        // Wraps the default factory so Hilt's activity factory can create injected view models,
        // passing the superclass factory along as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check runs under the lock and reads the volatile field, so
            // concurrent callers see one manager and only one is ever created.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag keeps injection to at most one run per activity even if the listener or
        // inject() is called again.
        if (!injected) {
            injected = true;
            ((RoundSummaryActivity_GeneratedInjector) generatedComponent()).injectRoundSummaryActivity((RoundSummaryActivity) this);
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Releases the extras reference so the holder no longer holds it after the activity is
            // destroyed.
            savedStateHandleHolder.clear();
        }
    }
}
