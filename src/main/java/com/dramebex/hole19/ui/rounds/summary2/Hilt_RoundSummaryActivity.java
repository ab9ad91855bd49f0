/*
 * Runs Hilt injection for the round summary activity, which is built on AppCompatActivity, and
 * routes its view model creation through the activity component. A context-available listener
 * added in each constructor triggers a single inject call. The lazily created component manager
 * backs injection, generatedComponent and the saved-state holder. The holder is obtained in
 * onCreate and cleared in onDestroy.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundSummaryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so a repeated listener callback does not inject the members a
     * second time.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RoundSummaryActivity() {
        super();
        _initHiltInternal();
    }

    public Hilt_RoundSummaryActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // AppCompatActivity inherits the context-aware listeners of ComponentActivity, so this
        // callback runs during super.onCreate, before the subclass body continues.
        this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_RoundSummaryActivity.this.inject();
            }
        }));
    }

    /**
     * Depends on the component manager and on the default creation extras, which is why onCreate
     * calls it only after super.onCreate returns.
     */
    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking on every call. The second check, made under
        // componentManagerLock, ensures only one ActivityComponentManager is ever stored.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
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
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory serves view models it knows from the component and hands every
        // other class to the superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Only a RoundSummaryActivity instance passes the cast inside this branch; a different
        // subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((RoundSummaryActivity_GeneratedInjector)this.generatedComponent()).injectRoundSummaryActivity((RoundSummaryActivity)this);
        }

    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null here means onCreate did not get as far as fetching the holder, so there is nothing
        // to clear.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }
}
