/*
 * Registers FacilityProfileViewModel with Hilt's ViewModel support through two modules keyed by
 * its class. BindsModule binds the instance into a map in the ViewModel component. KeyModule adds
 * the same key to a set in the activity-retained component.
 */
package com.dramebex.hole19.uilegacy.courses.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = FacilityProfileViewModel.class
)
public final class FacilityProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps FacilityProfileViewModel's class key to the instance the ViewModel component provides,
     * returned as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FacilityProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FacilityProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the map key matters here; the true value just marks membership in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FacilityProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
