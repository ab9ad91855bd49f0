/*
 * Registers CourseDiscoverySearchViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, in the view model component, puts the instance into the map of view models
 * keyed by class. KeyModule, in the activity-retained component, adds the same class key with a
 * true value to the key set.
 */
package com.dramebex.hole19.ui.courses.search;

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
    topLevelClass = CourseDiscoverySearchViewModel.class
)
public final class CourseDiscoverySearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CourseDiscoverySearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseDiscoverySearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; what counts is that the key is present in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CourseDiscoverySearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
