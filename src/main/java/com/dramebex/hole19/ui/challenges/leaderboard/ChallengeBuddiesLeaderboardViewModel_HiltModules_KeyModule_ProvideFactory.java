/*
 * Supplies the Boolean for the key-set binding by delegating to KeyModule.provide, which returns
 * true. The factory holds no state, so create always returns one shared instance held in
 * InstanceHolder.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeBuddiesLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChallengeBuddiesLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored. This is the constructor that InstanceHolder calls.
   */
  public ChallengeBuddiesLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeBuddiesLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeBuddiesLeaderboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this nested class is first initialized, which happens on the first
   * call to create. JVM class initialization makes that step run only once.
   */
  public static final class InstanceHolder {
    public static final ChallengeBuddiesLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeBuddiesLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
