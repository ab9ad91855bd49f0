/*
 * Registers IntelligencePaywallViewModel with Hilt through two modules that share the same lazy
 * class key. KeyModule, in the activity-retained component, adds the class to Hilt's ViewModel key
 * set; BindsModule, in the ViewModel component, maps that key to the injected instance as a
 * ViewModel.
 */
package com.dramebex.hole19.ui.premium.intelligence;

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
    topLevelClass = IntelligencePaywallViewModel.class
)
public final class IntelligencePaywallViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IntelligencePaywallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; true just marks the class as a member of the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IntelligencePaywallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntelligencePaywallViewModel vm);
  }
}
