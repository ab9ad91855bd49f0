/*
 * Registers RedeemCodeViewModel with Hilt's view model lookup through two Dagger modules that
 * share one key, the RedeemCodeViewModel class.
 */
package com.dramebex.hole19.ui.premium.redeem;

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
    topLevelClass = RedeemCodeViewModel.class
)
public final class RedeemCodeViewModel_HiltModules {
  /**
   * Adds an entry mapping the class key to true in the KeySet map of the activity-retained
   * component, which marks RedeemCodeViewModel as a type Hilt may create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RedeemCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps the same class key to the RedeemCodeViewModel binding inside ViewModelComponent, so a
   * lookup by that class returns the instance typed as ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RedeemCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemCodeViewModel vm);
  }
}
