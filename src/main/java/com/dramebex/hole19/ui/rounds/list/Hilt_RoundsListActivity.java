/*
 * Wires dependency injection into RoundsListActivity. The constructor registers a listener, and
 * when a context becomes available that listener calls inject(), which fills the activity's fields
 * once through the component. componentManager() builds the ActivityComponentManager lazily and
 * shares it with generatedComponent() and the saved-state setup. onCreate hands default view model
 * creation extras to the component's SavedStateHandleHolder when it is invalid, and onDestroy
 * clears that holder.
 */
package com.dramebex.hole19.ui.rounds.list;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundsListActivity<B extends androidx.viewbinding.ViewBinding> extends com.dramebex.hole19.common.app.internals.activities.H19BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager() sees either null or a fully
     * constructed manager, never a half-built one.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so the field injection runs at most once per activity instance, even if
     * inject() is reached again.
     */
    public boolean injected = false;

    public Hilt_RoundsListActivity() {
        super(0);

        // Registering in the constructor means injection runs when ComponentActivity dispatches
        // context availability during onCreate, so injected fields are already set when subclass
        // onCreate code runs after super.onCreate.
        _initHiltInternal();
    }

        private void _initHiltInternal() {
            this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
                @Override
                public void onContextAvailable(android.content.Context context) {
                    inject();
                }
            });
        }


    /**
     * Relies on componentManager(), so it may run only once the activity can build its component,
     * which onCreate guarantees.
     */
    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are attached only while the holder reports invalid, so a holder that is already
        // valid keeps the extras it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    /**
     * Returns the generated component manager which holds the component. The component is the source of injections.
     */
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models known to the component are built
        // through it, while other classes fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    // Drops the view model creation extras held for the saved state handle.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate never reached initSavedStateHandleHolder, so the clear is
        // skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
    /**
     * Hilt implementation for {@link com.dramebex.hole19.ui.rounds.list.RoundsListActivity}.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((com.dramebex.hole19.ui.rounds.list.RoundsListActivity_GeneratedInjector) generatedComponent()).injectRoundsListActivity((com.dramebex.hole19.ui.rounds.list.RoundsListActivity) this);
        }
    }
}
