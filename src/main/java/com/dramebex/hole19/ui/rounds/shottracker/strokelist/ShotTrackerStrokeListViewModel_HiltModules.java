/*
 * Registers ShotTrackerStrokeListViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds the class to the key set in the activity-retained component. BindsModule maps the same
 * class key to the view model instance in the view model component. Both use the same lazy class
 * key, so the class is found by one and created through the other.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist;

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
    topLevelClass = ShotTrackerStrokeListViewModel.class
)
public final class ShotTrackerStrokeListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShotTrackerStrokeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ShotTrackerStrokeListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShotTrackerStrokeListViewModel vm);
  }
}
