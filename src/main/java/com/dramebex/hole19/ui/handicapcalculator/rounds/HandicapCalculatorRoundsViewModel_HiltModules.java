/*
 * Registers HandicapCalculatorRoundsViewModel with Hilt's view-model lookup through two modules.
 * The binds module puts the view model into the class-keyed map of the view-model component. The
 * key module adds the same class key to the set in the activity-retained component that Hilt's
 * factory checks first.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds;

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
    topLevelClass = HandicapCalculatorRoundsViewModel.class
)
public final class HandicapCalculatorRoundsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding rather than a provider method, so the map value comes from the view model's
     * injectable constructor and its factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HandicapCalculatorRoundsViewModel.class)
    public abstract ViewModel binds(HandicapCalculatorRoundsViewModel handicapCalculatorRoundsViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HandicapCalculatorRoundsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
