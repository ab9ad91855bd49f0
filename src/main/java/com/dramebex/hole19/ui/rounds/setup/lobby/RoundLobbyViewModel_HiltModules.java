/*
 * Registers RoundLobbyViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into the view-model map in ViewModelComponent. KeyModule adds its class key to a key set in
 * ActivityRetainedComponent, so the factory knows this class is a Hilt view model.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby;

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
    topLevelClass = RoundLobbyViewModel.class
)
public final class RoundLobbyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the class name rather than the Class object, so the class loads only when the
     * entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoundLobbyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundLobbyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value carries no information; only the presence of the key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoundLobbyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
