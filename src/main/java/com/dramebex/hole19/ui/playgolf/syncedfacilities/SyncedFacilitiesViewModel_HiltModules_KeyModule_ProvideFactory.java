/*
 * Factory for KeyModule's key-set entry. get and the static provide both return true and need no
 * dependencies. create always returns the single shared instance held in InstanceHolder.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SyncedFacilitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public SyncedFacilitiesViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public SyncedFacilitiesViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static SyncedFacilitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * Holder class, so INSTANCE is built only when create first touches it; JVM class initialization
   * makes that happen once and thread-safely.
   */
  public static final class InstanceHolder {
    public static final SyncedFacilitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncedFacilitiesViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
