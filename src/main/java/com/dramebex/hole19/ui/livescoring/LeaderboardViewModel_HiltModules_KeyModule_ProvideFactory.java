/*
 * Factory for LeaderboardViewModel's key-set marker, which is always true. create() returns one
 * shared instance held in InstanceHolder.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored. It only gives InstanceHolder a constructor to call.
   */
  public LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form of the same constant, usable without a factory instance.
   */
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first accessed, which is on the first create() call.
     */
    public static final LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
