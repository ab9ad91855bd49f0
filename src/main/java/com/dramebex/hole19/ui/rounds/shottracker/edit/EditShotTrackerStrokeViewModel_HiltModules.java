/*
 * Registers EditShotTrackerStrokeViewModel with Hilt's view model lookup through two map entries,
 * both keyed by its class. BindsModule, in the ViewModelComponent, adds the view model itself to
 * the HiltViewModelMap. KeyModule, in the ActivityRetainedComponent, adds a true entry to the key
 * set, which marks the class as a Hilt view model before any instance exists. Both entries must
 * use the same class key.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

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
    topLevelClass = EditShotTrackerStrokeViewModel.class
)
public final class EditShotTrackerStrokeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EditShotTrackerStrokeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditShotTrackerStrokeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EditShotTrackerStrokeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
