/*
 * Registers CourseLeaderboardViewModel in Hilt's view model maps under one class key. BindsModule,
 * in the view-model component, maps that key to the view model instance. KeyModule, in the
 * activity-retained component, adds the same key to the key set with the value true. The class
 * named in both @LazyClassKey annotations must stay the same, or the two maps will disagree about
 * which view model the key stands for.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard;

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
    topLevelClass = CourseLeaderboardViewModel.class
)
public final class CourseLeaderboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CourseLeaderboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseLeaderboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CourseLeaderboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
