/*
 * Supplies the key-set Boolean by delegating to KeyModule.provide, which returns true. The factory
 * is stateless, so create always hands out the one instance held in InstanceHolder.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance and never allocates a new factory.
   */
  public static ChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeLeaderboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
