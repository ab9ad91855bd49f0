/*
 * Registers RoundDetailsViewModel with Hilt's ViewModel lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class to the HiltViewModelMap key set. BindsModule,
 * installed in the ViewModel component, maps the same class key to the injected instance as a
 * plain ViewModel.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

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
    topLevelClass = RoundDetailsViewModel.class
)
public final class RoundDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map value is only a marker and provide always returns true; the class key is what
     * records RoundDetailsViewModel in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoundDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundDetailsViewModel vm);
  }
}
