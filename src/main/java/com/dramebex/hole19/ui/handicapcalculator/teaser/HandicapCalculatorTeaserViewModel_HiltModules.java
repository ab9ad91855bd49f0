/*
 * Registers HandicapCalculatorTeaserViewModel with Hilt's view model lookup in two parts. The
 * first is a key set entry in the activity-retained component that marks the class as injectable.
 * The second is a map binding in the view model component that supplies the instance for that
 * class key.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser;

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
    topLevelClass = HandicapCalculatorTeaserViewModel.class
)
public final class HandicapCalculatorTeaserViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean is only a marker: the class key carries the information, and true is returned in
     * every case.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HandicapCalculatorTeaserViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HandicapCalculatorTeaserViewModel.class)
    public abstract ViewModel binds(HandicapCalculatorTeaserViewModel vm);
  }
}
