/*
 * Supplies the constant true value for NearbyLocationsViewModel's key-set entry, both as a
 * Factory<Boolean> and through static provide. create returns one shared, stateless instance,
 * which is built when InstanceHolder is first loaded.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NearbyLocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public NearbyLocationsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; this overload exists for InstanceHolder to build the singleton.
   */
  public NearbyLocationsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static NearbyLocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object every time, since there is no per-call state to keep apart.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final NearbyLocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyLocationsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
