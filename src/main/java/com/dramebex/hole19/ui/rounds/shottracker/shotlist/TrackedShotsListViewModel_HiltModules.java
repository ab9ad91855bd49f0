/*
 * Registers TrackedShotsListViewModel with Hilt's view-model lookup in two steps. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the instance bound in the ViewModelComponent.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist;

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
    topLevelClass = TrackedShotsListViewModel.class
)
public final class TrackedShotsListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of this map entry matters. The value is always true and serves as a
     * marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TrackedShotsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the view model to the map under its class key, so a lookup by class returns it as a
     * plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrackedShotsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrackedShotsListViewModel viewModel);
  }
}
