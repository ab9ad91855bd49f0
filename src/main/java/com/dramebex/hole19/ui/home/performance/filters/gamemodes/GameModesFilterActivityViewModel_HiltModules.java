/*
 * Pairs two modules for GameModesFilterActivityViewModel. BindsModule, in the view-model
 * component, puts the view model into Hilt's view-model map under its class key. KeyModule, in the
 * activity-retained component, adds the same class key to the key set. Hilt's view-model factory
 * checks that key set to tell which requested classes it must build from the map.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes;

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
    topLevelClass = GameModesFilterActivityViewModel.class
)
public final class GameModesFilterActivityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GameModesFilterActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameModesFilterActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GameModesFilterActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the class key as present in the key set.
      return true;
    }
  }
}
