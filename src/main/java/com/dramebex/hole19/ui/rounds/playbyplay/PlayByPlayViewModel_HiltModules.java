/*
 * Registers PlayByPlayViewModel with Hilt's view model lookup, keyed lazily by the view model
 * class. KeyModule, in the activity-retained component, puts a true marker into the key set of
 * view models Hilt may create. BindsModule, in the view model component, maps the same key to the
 * injected instance typed as ViewModel.
 */
package com.dramebex.hole19.ui.rounds.playbyplay;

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
    topLevelClass = PlayByPlayViewModel.class
)
public final class PlayByPlayViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlayByPlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PlayByPlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayByPlayViewModel vm);
  }
}
