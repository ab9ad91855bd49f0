/*
 * Declares the two Hilt modules that register ClubStatisticsViewModel. BindsModule puts the view
 * model into the view-model-component map, keyed by its class name, from which Hilt builds it.
 * KeyModule adds the same key to a set provided in the activity-retained component, which Hilt's
 * view model factory consults to decide whether the class is built through Hilt.
 */
package com.dramebex.hole19.ui.performance.clubs;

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

@OriginatingElement(topLevelClass = ClubStatisticsViewModel.class)
public final class ClubStatisticsViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ClubStatisticsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClubStatisticsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ClubStatisticsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the boolean value carries no meaning.
      return true;
    }
  }
}
