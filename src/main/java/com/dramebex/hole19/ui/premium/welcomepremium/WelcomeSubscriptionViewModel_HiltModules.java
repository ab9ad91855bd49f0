/*
 * Registers WelcomeSubscriptionViewModel with Hilt's view model lookup through two Dagger modules
 * that share one key, the WelcomeSubscriptionViewModel class.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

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
    topLevelClass = WelcomeSubscriptionViewModel.class
)
public final class WelcomeSubscriptionViewModel_HiltModules {
  /**
   * Puts the class key with the value true into the KeySet map of the activity-retained component,
   * which marks WelcomeSubscriptionViewModel as a type Hilt may create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WelcomeSubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the same class key to the WelcomeSubscriptionViewModel instance inside
   * ViewModelComponent, so a lookup by that class yields it typed as ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WelcomeSubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeSubscriptionViewModel vm);
  }
}
