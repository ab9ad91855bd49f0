/*
 * Registers RoundSetupPlayersViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to the view-model map in ViewModelComponent. KeyModule adds its class key to the key set
 * in ActivityRetainedComponent, so the factory treats the class as a Hilt view model.
 */
package com.dramebex.hole19.ui.rounds.setup.players;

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
    topLevelClass = RoundSetupPlayersViewModel.class
)
public final class RoundSetupPlayersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Keyed by class name through LazyClassKey, so the view model class is loaded only when this
     * entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoundSetupPlayersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundSetupPlayersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the key matters; the boolean value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoundSetupPlayersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
