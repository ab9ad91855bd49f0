/*
 * Registers ClubStatisticsDetailViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a ViewModel map in the view model component, keyed lazily
 * by its class. KeyModule adds the same class key, with the value true, to the key set in the
 * activity retained component, which marks the class as one Hilt can build.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details;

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
    topLevelClass = ClubStatisticsDetailViewModel.class
)
public final class ClubStatisticsDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClubStatisticsDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClubStatisticsDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClubStatisticsDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
