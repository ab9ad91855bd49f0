/*
 * Registers PremiumSubscriptionViewModel with Hilt in two components. BindsModule, in the
 * view-model component, places the instance in the Hilt view-model map under its class key.
 * KeyModule, in the activity-retained component, adds the same class key to the key set with the
 * value true. Both use LazyClassKey, so the key is carried as a class name string.
 */
package com.dramebex.hole19.ui.home.more.subscription;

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
    topLevelClass = PremiumSubscriptionViewModel.class
)
public final class PremiumSubscriptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry reuses the view model's own constructor
     * binding, which PremiumSubscriptionViewModel_Factory supplies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PremiumSubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumSubscriptionViewModel premiumSubscriptionViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key set records only which view model classes are present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PremiumSubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
