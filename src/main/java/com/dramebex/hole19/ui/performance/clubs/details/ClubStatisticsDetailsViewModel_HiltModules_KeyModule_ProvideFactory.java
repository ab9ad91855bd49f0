/*
 * Supplies KeyModule's true value as a Boolean factory. create hands out one shared instance held
 * by the nested InstanceHolder, and both get and the static provide delegate to KeyModule.provide.
 */
package com.dramebex.hole19.ui.performance.clubs.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClubStatisticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ClubStatisticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int parameter only gives InstanceHolder a distinct constructor to call; its value is
   * ignored.
   */
  public ClubStatisticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubStatisticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClubStatisticsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * By Java class-loading rules this is built when InstanceHolder is first used, which in the
     * code shown is the first create call.
     */
    public static final ClubStatisticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubStatisticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
