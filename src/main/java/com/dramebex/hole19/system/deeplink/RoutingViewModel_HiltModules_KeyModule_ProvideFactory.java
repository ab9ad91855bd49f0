/*
 * Supplies the KeySet entry for RoutingViewModel: provide always returns true, and get boxes that
 * value. The factory has no state, so create returns one shared instance from InstanceHolder,
 * built when that holder class is first loaded.
 */
package com.dramebex.hole19.system.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoutingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static RoutingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final RoutingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
