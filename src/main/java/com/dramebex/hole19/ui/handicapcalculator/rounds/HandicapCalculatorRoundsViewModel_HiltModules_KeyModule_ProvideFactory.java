/*
 * Exposes the key module's boolean as a Factory. create returns one shared instance built on first
 * use, and get always yields true through the static provide.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HandicapCalculatorRoundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public HandicapCalculatorRoundsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; the holder uses this overload to create the shared instance.
   */
  public HandicapCalculatorRoundsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static HandicapCalculatorRoundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * Initialized when create first reads it, so only one factory object is created however often
   * create runs.
   */
  public static final class InstanceHolder {
    public static final HandicapCalculatorRoundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandicapCalculatorRoundsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
