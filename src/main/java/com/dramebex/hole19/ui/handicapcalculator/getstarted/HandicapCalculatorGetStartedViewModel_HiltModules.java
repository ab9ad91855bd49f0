/*
 * Registers HandicapCalculatorGetStartedViewModel with Hilt's view-model lookup in two halves. One
 * module maps the class key to the view model inside the view-model component, and the other
 * records that same key in a set held by the activity-retained component.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted;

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
    topLevelClass = HandicapCalculatorGetStartedViewModel.class
)
public final class HandicapCalculatorGetStartedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry reuses the view model's own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HandicapCalculatorGetStartedViewModel.class)
    public abstract ViewModel binds(HandicapCalculatorGetStartedViewModel handicapCalculatorGetStartedViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Lets Hilt's factory tell whether a requested view-model class is one it handles, without
     * building the view-model component.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HandicapCalculatorGetStartedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
