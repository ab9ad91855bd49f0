/*
 * Base activity that wires Hilt member injection into the H19BaseActivity lifecycle for
 * RoutingActivity. The constructor registers a context-available listener that calls inject.
 * Inject gets the component through componentManager and injects the fields once. componentManager
 * creates the ActivityComponentManager lazily under a lock. onCreate then takes the
 * SavedStateHandleHolder from that manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's activity factory,
 * which wraps the default one.
 */
package com.dramebex.hole19.system.deeplink;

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

public abstract class Hilt_RoutingActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unlocked null check in componentManager sees a manager that another
    * thread published.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards inject so that a repeated context-available callback does not inject the fields a
    * second time.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_RoutingActivity() {
      super(0);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RoutingActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default ViewModel creation extras; a valid holder is left
      // as it is.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injector runs, so a reentrant call returns early; the cast holds only
         // when this object is a RoutingActivity.
         this.injected = true;
         ((RoutingActivity_GeneratedInjector)this.generatedComponent()).injectRoutingActivity((RoutingActivity)this);
      }

   }

   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      // The holder stays null if onDestroy runs without initSavedStateHandleHolder having been
      // reached in onCreate.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the second check inside the lock stops two racing threads from
      // each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
