/*
 * Declares the two Hilt bindings that let the default view model factory create
 * GetPremiumViewModel.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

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
    topLevelClass = GetPremiumViewModel.class
)
public final class GetPremiumViewModel_HiltModules {
  /**
   * Puts GetPremiumViewModel into the class-keyed ViewModel map of each ViewModelComponent; Hilt's
   * factory takes the instance it returns from this map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GetPremiumViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GetPremiumViewModel vm);
  }

  /**
   * Adds the class to the key set in the activity-retained component; Hilt's factory checks this
   * set to decide whether it builds the view model itself.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GetPremiumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
