/*
 * Registers ManageRoundPlayersViewModel with Hilt's view-model map in two halves. KeyModule, in
 * the activity-retained component, adds the class to the key set with a true marker. BindsModule,
 * in the view-model component, binds the class key to the injected instance.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers;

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
    topLevelClass = ManageRoundPlayersViewModel.class
)
public final class ManageRoundPlayersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ManageRoundPlayersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class key to the injected instance so Hilt's factory can look the view model up by
     * class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ManageRoundPlayersViewModel.class)
    public abstract ViewModel binds(ManageRoundPlayersViewModel vm);
  }
}
