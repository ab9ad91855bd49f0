/*
 * Registers DateRangeFilterViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, adds the view model to the map of ViewModel instances keyed by
 * its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key
 * set.
 */
package com.dramebex.hole19.ui.performance.filters.date;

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
    topLevelClass = DateRangeFilterViewModel.class
)
public final class DateRangeFilterViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DateRangeFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DateRangeFilterViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DateRangeFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here, and the value is always true.
      return true;
    }
  }
}
