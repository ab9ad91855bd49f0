/*
 * Prepares an activity for Hilt injection. The constructor registers a listener that calls
 * inject() once the context is available, and inject() casts the lazily built activity component
 * to SavedAccountActivity_GeneratedInjector and injects this activity. onCreate keeps the
 * component's SavedStateHandleHolder after the superclass has run, onDestroy clears it, and
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount;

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

public abstract class Hilt_SavedAccountActivity<B extends ViewBinding> extends H19BaseActivity<B> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards inject() so that repeated context callbacks inject only once per instance.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_SavedAccountActivity() {
      super(0);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // The callback fires from ComponentActivity.onCreate, so injected fields are ready for any
      // subclass code after super.onCreate().
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SavedAccountActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // Only an invalid holder is given extras; here those are the activity's default ViewModel
      // creation extras.
      if (holder.isInvalid()) {
         holder.setExtras(this.getDefaultViewModelCreationExtras());
      }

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
      // Hilt's activity factory wraps the superclass factory, which is passed as the fallback for
      // view models Hilt does not create.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         SavedAccountActivity_GeneratedInjector injector = (SavedAccountActivity_GeneratedInjector)this.generatedComponent();
         SavedAccountActivity activity = (SavedAccountActivity)this;
         injector.injectSavedAccountActivity(activity);
      }

   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null when onCreate stopped before the holder was fetched; otherwise the holder is cleared
      // after the superclass has destroyed the activity.
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Volatile plus a second null check under componentManagerLock ensures exactly one manager
      // is created, even when first calls happen at the same time.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
