/*
 * Stateless Dagger factory that answers the KeyModule binding with true. A single instance lives
 * in a holder class, so create always returns the same object, which is built when the holder is
 * first loaded. get and provide both delegate to KeyModule.provide.
 */
package com.dramebex.hole19.ui.performance.clubs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ClubStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ClubStatisticsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ClubStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
