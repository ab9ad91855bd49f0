/*
 * Registers PlayerSettingsViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the instance into the HiltViewModelMap keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class to the key set.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players;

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
    topLevelClass = PlayerSettingsViewModel.class
)
public final class PlayerSettingsViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(PlayerSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Only the presence of the key matters here; the value is always the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlayerSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
