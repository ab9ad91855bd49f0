/*
 * Registers ChallengeLeaderboardViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the key set, which marks it as creatable by Hilt.
 * BindsModule, in the view model component, maps the same class key to the injected instance as a
 * ViewModel.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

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
    topLevelClass = ChallengeLeaderboardViewModel.class
)
public final class ChallengeLeaderboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChallengeLeaderboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters. The true value is a placeholder for the set entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeLeaderboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeLeaderboardViewModel vm);
  }
}
