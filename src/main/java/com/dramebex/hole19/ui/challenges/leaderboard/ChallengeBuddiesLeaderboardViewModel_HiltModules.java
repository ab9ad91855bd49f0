/*
 * Registers ChallengeBuddiesLeaderboardViewModel with Hilt's view model lookup through two map
 * multibindings keyed by its class. KeyModule lives in the activity-retained component and adds
 * the class to the key set, which tells the view model factory that Hilt can create it.
 * BindsModule lives in the view model component and maps the same key to the injected instance,
 * typed as ViewModel.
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
    topLevelClass = ChallengeBuddiesLeaderboardViewModel.class
)
public final class ChallengeBuddiesLeaderboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChallengeBuddiesLeaderboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters. The true value itself is never read for
      // meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeBuddiesLeaderboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeBuddiesLeaderboardViewModel vm);
  }
}
