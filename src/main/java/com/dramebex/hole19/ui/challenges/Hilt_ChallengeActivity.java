/*
 * Base for ChallengeActivity that wires it into Hilt. A listener registered in the constructor
 * injects the activity once a context exists. The activity's component manager is created lazily
 * and kept for the activity's lifetime. onCreate fetches the SavedStateHandleHolder from that
 * manager after super.onCreate, and onDestroy clears it. ViewModels requested through the default
 * factory go through Hilt's activity factory.
 */
package com.dramebex.hole19.ui.challenges;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.common.app.internals.activities.H19FragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChallengeActivity<B extends ViewBinding> extends H19FragmentActivity<B> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked read in componentManager() sees a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_ChallengeActivity(int contentLayoutId) {
      super(contentLayoutId);
      // The listener fires when androidx dispatches context availability during super.onCreate, so
      // fields are injected before onCreate's own later steps.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_ChallengeActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default ViewModel creation extras; a valid one keeps
      // what it has.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking so the component manager is created only once
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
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

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt-bound view models are built by Hilt; any others fall back to the wrapped superclass
      // factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a failed injection is not retried. The casts throw
         // ClassCastException unless this object is a ChallengeActivity.
         this.injected = true;
         ((ChallengeActivity_GeneratedInjector)this.generatedComponent()).injectChallengeActivity((ChallengeActivity)this);
      }
   }

   @CallSuper
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null if onCreate never reached initSavedStateHandleHolder, in which case clearing is
      // skipped.
      if (holder != null) {
         holder.clear();
      }

   }
}
