/*
 * Supplies the boolean marker for KeyModule as a Dagger Factory: get and the static provide both
 * delegate to KeyModule.provide, so every call yields true. One shared instance is reached through
 * create.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundScheduleConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundScheduleConfirmationViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public RoundScheduleConfirmationViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; because InstanceHolder is a nested class, Java's
   * class initialisation rules build that instance the first time create is used.
   */
  public static RoundScheduleConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundScheduleConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RoundScheduleConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundScheduleConfirmationViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
