/*
 * Registers PerformanceViewModel in Hilt's view model map through two modules. BindsModule,
 * installed in the view model component, maps the class key to the view model instance. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set with a
 * constant value of true.
 */
package com.dramebex.hole19.ui.home.performance;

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
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(PerformanceViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(PerformanceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(PerformanceViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
