/*
 * Supplies BetterBallLeaderboardCalculator objects to Dagger. The calculator has no dependencies,
 * so the factory holds no providers and one shared factory serves every caller.
 */
package com.dramebex.hole19.domain.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetterBallLeaderboardCalculator_Factory implements Factory<BetterBallLeaderboardCalculator> {
  @Override
  public BetterBallLeaderboardCalculator get() {
    return newInstance();
  }

  public static BetterBallLeaderboardCalculator_Factory create() {
    // Returns the single factory from InstanceHolder, which is created when that nested class is
    // first loaded; get() on it still builds a new calculator every time.
    return InstanceHolder.INSTANCE;
  }

  public static BetterBallLeaderboardCalculator newInstance() {
    return new BetterBallLeaderboardCalculator();
  }

  public static final class InstanceHolder {
    public static final BetterBallLeaderboardCalculator_Factory INSTANCE = new BetterBallLeaderboardCalculator_Factory();
  }
}
