/*
 * Registers SavedAccountViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into the class-keyed ViewModel map of ViewModelComponent, and KeyModule adds the same class key
 * to the key set in ActivityRetainedComponent.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = SavedAccountViewModel.class
)
public final class SavedAccountViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(SavedAccountViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(SavedAccountViewModel viewModel);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(SavedAccountViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The true value only marks the key as present in the set; the map entry itself comes
         // from BindsModule.
         return true;
      }
   }
}
