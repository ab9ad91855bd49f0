/*
 * Registers ClubStatisticsDetailsViewModel with Hilt's view-model maps in two parts. KeyModule, in
 * the activity-retained component, adds the class key to the key set with the value true.
 * BindsModule, in the view-model component, maps the same class key to the view model itself,
 * typed as ViewModel.
 */
package com.dramebex.hole19.ui.performance.clubs.details;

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
        topLevelClass = ClubStatisticsDetailsViewModel.class
)
public final class ClubStatisticsDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClubStatisticsDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClubStatisticsDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClubStatisticsDetailsViewModel vm);
  }
}
