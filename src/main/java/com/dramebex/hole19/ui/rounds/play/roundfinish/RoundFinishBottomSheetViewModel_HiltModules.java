/*
 * Registers RoundFinishBottomSheetViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule is installed in ViewModelComponent and binds the view model into the map under its
 * class key. KeyModule is installed in ActivityRetainedComponent and puts the same class key into
 * the key set, so the key set can be checked without building the view model.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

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

// Hilt injection modules
@OriginatingElement(topLevelClass = RoundFinishBottomSheetViewModel.class)
public final class RoundFinishBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundFinishBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundFinishBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundFinishBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters to the key set; the value is fixed at true.
      return true;
    }
  }
}
