/*
 * Registers HandicapCalculatorAddScoreViewModel with Hilt's view model lookup through two modules
 * keyed by the same class. BindsModule, in the view model component, puts the view model into the
 * map Hilt creates view models from. KeyModule, in the activity-retained component, adds the class
 * to the key set that marks it as a Hilt view model.
 */
package com.dramebex.hole19.ui.handicapcalculator.score;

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
    topLevelClass = HandicapCalculatorAddScoreViewModel.class
)
public final class HandicapCalculatorAddScoreViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HandicapCalculatorAddScoreViewModel.class)
    @SuppressWarnings("unused")
    public abstract ViewModel binds(HandicapCalculatorAddScoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HandicapCalculatorAddScoreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
