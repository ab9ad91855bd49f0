/*
 * Registers ScheduledRoundDetailsViewModel in Hilt's ViewModel maps, in two halves keyed by the
 * same class. KeyModule, in the activity-retained component, adds the class to the key set that
 * lists which ViewModels can be injected. BindsModule, in the ViewModel component, maps that key
 * to the instance the ViewModel component builds.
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
    topLevelClass = ScheduledRoundDetailsViewModel.class
)
public final class ScheduledRoundDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ScheduledRoundDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every key-set entry returns true, and the class key carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ScheduledRoundDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduledRoundDetailsViewModel vm);
  }
}
