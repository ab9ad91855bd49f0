/*
 * Registers AdvancedStatisticsViewModel with Hilt's view model lookup through two map entries
 * keyed by the same class. KeyModule, in the activity-retained component, adds the class to the
 * key set that marks it as injectable. BindsModule, in the view model component, maps that key to
 * the concrete instance typed as ViewModel.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics;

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
    topLevelClass = AdvancedStatisticsViewModel.class
)
public final class AdvancedStatisticsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdvancedStatisticsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the boolean value holds no information, which is
      // why it is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdvancedStatisticsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdvancedStatisticsViewModel vm);
  }
}
