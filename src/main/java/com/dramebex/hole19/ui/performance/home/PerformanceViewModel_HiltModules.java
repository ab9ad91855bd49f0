/*
 * Registers PerformanceViewModel with Hilt's view-model lookup through two map contributions keyed
 * by the same class. One puts the class into a key set in the activity-retained component. The
 * other tells the view-model component how to provide it as a ViewModel. Both keys name
 * PerformanceViewModel, which is how the two entries are matched.
 */
package com.dramebex.hole19.ui.performance.home;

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
    topLevelClass = PerformanceViewModel.class
)
public final class PerformanceViewModel_HiltModules {
  /**
   * Contributes the fixed value true under the HiltViewModelMap.KeySet qualifier. The key is what
   * marks PerformanceViewModel; the value itself carries no information.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PerformanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PerformanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PerformanceViewModel viewModel);
  }
}
