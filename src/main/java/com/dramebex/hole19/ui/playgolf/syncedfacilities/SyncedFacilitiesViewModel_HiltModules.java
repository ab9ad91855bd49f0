/*
 * Registers SyncedFacilitiesViewModel with Hilt's ViewModel support through two map contributions
 * keyed by its class. BindsModule, installed in the ViewModel component, maps the class key to the
 * ViewModel instance. KeyModule, installed in the activity-retained component, adds the same key
 * with the value true to the key set that marks Hilt ViewModels.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities;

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
    topLevelClass = SyncedFacilitiesViewModel.class
)
public final class SyncedFacilitiesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SyncedFacilitiesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SyncedFacilitiesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SyncedFacilitiesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing beyond marking the key as present.
      return true;
    }
  }
}
