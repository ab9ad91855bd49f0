/*
 * Registers CourseFollowersViewModel with Hilt's view model lookup through two modules keyed by
 * the same class: one marks the class as known, the other maps that key to an instance.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers;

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
    topLevelClass = CourseFollowersViewModel.class
)
public final class CourseFollowersViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, it adds a true entry under the view model class
   * to Hilt's key set, marking the class as one that Hilt's factory may create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CourseFollowersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Installed in the view model component, it puts the built view model into a map under its
     * class key so Hilt's factory can find it; the key must match KeyModule's.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseFollowersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseFollowersViewModel vm);
  }
}
