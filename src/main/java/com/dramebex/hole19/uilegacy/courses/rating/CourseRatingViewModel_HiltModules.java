/*
 * Registers CourseRatingViewModel with Hilt's view model lookup through two map multibindings
 * keyed lazily by the view model class. BindsModule, in the view model component, maps the key to
 * the view model instance. KeyModule, in the activity-retained component, adds the same key to the
 * key set with the value true.
 */
package com.dramebex.hole19.uilegacy.courses.rating;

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
    topLevelClass = CourseRatingViewModel.class
)
public final class CourseRatingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding; Dagger supplies the view model from its generated factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseRatingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseRatingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CourseRatingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
