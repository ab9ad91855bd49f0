/*
 * Registers FollowingCoursesViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into the view-model component's map, keyed by its class. KeyModule adds the
 * same class key, with the value true, to a key set held in the activity-retained component.
 */
package com.dramebex.hole19.ui.social.feed.user.following;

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
    topLevelClass = FollowingCoursesViewModel.class
)
public final class FollowingCoursesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FollowingCoursesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FollowingCoursesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FollowingCoursesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
