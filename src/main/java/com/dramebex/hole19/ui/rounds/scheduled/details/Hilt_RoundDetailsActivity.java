/*
 * Base activity for RoundDetailsActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener that calls inject. onCreate then gets the
 * SavedStateHandleHolder from the component manager, and onDestroy clears it. The component
 * manager is shared state: it is built once under a lock and reused by generatedComponent,
 * injection and the saved-state setup.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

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

public abstract class Hilt_RoundDetailsActivity<B extends ViewBinding> extends H19NavigationActivity<B> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager published under componentManagerLock is seen fully by threads that
    * read it outside the lock.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentManagerLock;
   /**
    * Guards inject so that members are injected at most once per activity instance.
    */
   public boolean injected;

   public Hilt_RoundDetailsActivity(Function1<? super LayoutInflater, ? extends B> bindingFactory) {
      super(bindingFactory);
      this.componentManagerLock = new Object();
      this.injected = false;
      // Must run in the constructor. The listener has to be registered before the context becomes
      // available, or inject would never be called.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RoundDetailsActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // If the holder reports itself invalid, it is given the activity's default view model
      // creation extras. Otherwise it is left unchanged.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate. componentManager builds the manager at this point if it does
      // not exist yet.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The null check covers onDestroy being reached while the holder was never set by onCreate.
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }

   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked lazy creation of the component manager
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that Hilt view models requested from this activity are
      // created through the activity's component.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before the injector call, so a nested or repeated call returns without
      // injecting again.
      if (!this.injected) {
         this.injected = true;
         ((RoundDetailsActivity_GeneratedInjector)this.generatedComponent()).injectRoundDetailsActivity((RoundDetailsActivity)this);
      }

   }
}
