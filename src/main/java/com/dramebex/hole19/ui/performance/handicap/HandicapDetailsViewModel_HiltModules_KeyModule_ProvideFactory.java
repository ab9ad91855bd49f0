/*
 * Wraps KeyModule.provide() as a Dagger factory for the key-set entry. Both get() and provide()
 * return true from that module method. create() hands out one shared instance held by
 * InstanceHolder.
 */
package com.dramebex.hole19.ui.performance.handicap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class HandicapDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public HandicapDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int parameter is ignored; it only gives the shared instance a separate constructor to
   * call.
   */
  public HandicapDetailsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static HandicapDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HandicapDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final HandicapDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandicapDetailsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
