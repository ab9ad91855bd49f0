/*
 * Registers NearbyLocationsViewModel with Hilt's ViewModel lookup. KeyModule, in the
 * activity-retained component, puts the class into the key set that marks it as Hilt-built.
 * BindsModule, in the ViewModel component, maps the same class key to the concrete ViewModel so
 * the factory can create it.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby;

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
    topLevelClass = NearbyLocationsViewModel.class
)
public final class NearbyLocationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NearbyLocationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean value is not used.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NearbyLocationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NearbyLocationsViewModel vm);
  }
}
