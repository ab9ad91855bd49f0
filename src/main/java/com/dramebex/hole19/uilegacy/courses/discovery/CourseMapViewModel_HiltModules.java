/*
 * Two Hilt modules register CourseMapViewModel for Hilt's view model lookup. BindsModule puts the
 * instance into the map under its class key in the view model component. KeyModule adds the same
 * class key to the key set in the activity-retained component.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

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
    topLevelClass = CourseMapViewModel.class
)
public final class CourseMapViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CourseMapViewModel.class)
    public abstract ViewModel binds(CourseMapViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CourseMapViewModel.class)
    public static boolean provide() {
      // The value itself carries no meaning; only the presence of the key in the set matters.
      return true;
    }
  }
}
