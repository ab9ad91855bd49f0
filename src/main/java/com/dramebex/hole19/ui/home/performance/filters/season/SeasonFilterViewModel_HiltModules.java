/*
 * Registers SeasonFilterViewModel with Hilt's view model lookup in two halves that share one class
 * key. KeyModule, installed in the activity-retained component, adds the key to the set of view
 * models Hilt may create. BindsModule, installed in the view-model component, maps the same key to
 * the instance, typed as ViewModel.
 */
package com.dramebex.hole19.ui.home.performance.filters.season;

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
    topLevelClass = SeasonFilterViewModel.class
)
public final class SeasonFilterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SeasonFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the key's presence is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SeasonFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SeasonFilterViewModel vm);
  }
}
