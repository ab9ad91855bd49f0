/*
 * Wires the activity into Hilt injection. A context-available listener registered in the
 * constructor calls inject() once, which fetches the activity component through a lazily created
 * ActivityComponentManager and fills the subclass's fields. After super.onCreate, the saved-state
 * holder is taken from that same manager and is cleared again in onDestroy. View models the
 * activity requests go through a Hilt factory that wraps the default one.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share;

public abstract class Hilt_ShareTrackedShotActivity<B extends androidx.viewbinding.ViewBinding> extends com.dramebex.hole19.common.app.internals.activities.H19BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    public boolean injected = false;

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ShareTrackedShotActivity() {
        super(0);
        // The listener is registered before any context exists, so injection runs as soon as the
        // activity first receives its context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override()
            public void onContextAvailable(@org.jetbrains.annotations.NotNull()
            android.content.Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no creation extras yet, so it gets the activity's defaults; a
        // valid holder keeps the extras it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @org.jetbrains.annotations.NotNull()
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models Hilt knows are built from its view
        // model component, while any other view model falls back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeat calls into no-ops. The cast fails unless this object is a
        // ShareTrackedShotActivity.
        if (!injected) {
            injected = true;
            ((com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotActivity_GeneratedInjector) generatedComponent()).injectShareTrackedShotActivity(((ShareTrackedShotActivity) this));
        }
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // The holder is still null when onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: once a manager is published, the volatile field lets threads
        // skip the lock. The second check under the lock stops two threads from each creating a
        // manager.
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
