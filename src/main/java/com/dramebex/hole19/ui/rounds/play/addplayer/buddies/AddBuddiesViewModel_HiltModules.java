/*
 * Registers AddBuddiesViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, adds the instance to the HiltViewModelMap under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set, which
 * marks the class as a Hilt view model.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies;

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
    topLevelClass = AddBuddiesViewModel.class
)
public final class AddBuddiesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AddBuddiesViewModel.class)
    public abstract ViewModel binds(AddBuddiesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value is only a marker. The map key is what records the class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AddBuddiesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
