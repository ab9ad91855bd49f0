/*
 * Registers RoundGameModesViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class key to a key set in the activity-retained component. BindsModule maps the same key to the
 * view model itself in the ViewModelComponent. Both use the same LazyClassKey, so the two entries
 * stay matched.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes;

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
    topLevelClass = RoundGameModesViewModel.class
)
public final class RoundGameModesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundGameModesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This value is unused, we just need the key set of this map.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Because this is a binding and not a provider method, the map value is the
     * RoundGameModesViewModel instance that its own factory builds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoundGameModesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundGameModesViewModel viewModel);
  }
}
