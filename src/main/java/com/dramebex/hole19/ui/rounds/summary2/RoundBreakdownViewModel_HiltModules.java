/*
 * Registers RoundBreakdownViewModel with Hilt through two map entries keyed by the view model
 * class. KeyModule, in the activity-retained component, marks the class as a Hilt view model, and
 * BindsModule, in the view model component, maps the same key to the instance, typed as ViewModel.
 */
package com.dramebex.hole19.ui.rounds.summary2;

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
    topLevelClass = RoundBreakdownViewModel.class
)
public final class RoundBreakdownViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundBreakdownViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: Hilt reads the map's key set, so the boolean carries no
      // further meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The instance is bound as ViewModel so that every view model in the map has the same value
     * type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoundBreakdownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundBreakdownViewModel vm);
  }
}
