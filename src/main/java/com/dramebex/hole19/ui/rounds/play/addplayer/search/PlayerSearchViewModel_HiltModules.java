/*
 * Registers PlayerSearchViewModel with Hilt's view model lookup in two halves that share the same
 * class key.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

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
    topLevelClass = PlayerSearchViewModel.class
)
public final class PlayerSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds a true entry under the view model's class key to the key set in the activity-retained
     * component, marking the class as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlayerSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model into the ViewModel map of the view model component under the
     * same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlayerSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerSearchViewModel vm);
  }
}
