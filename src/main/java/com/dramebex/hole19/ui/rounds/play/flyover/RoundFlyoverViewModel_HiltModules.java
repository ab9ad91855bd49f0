/*
 * Registers RoundFlyoverViewModel with Hilt through two modules that share one lazy class key.
 * BindsModule, in ViewModelComponent, maps that key to the view model; KeyModule, in
 * ActivityRetainedComponent, adds the key to the view-model key set.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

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
    topLevelClass = RoundFlyoverViewModel.class
)
public final class RoundFlyoverViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundFlyoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundFlyoverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundFlyoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true and marks that the class belongs to
      // the key set.
      return true;
    }
  }
}
