/*
 * Dagger factory for KeyModule's Boolean contribution to the KeySet map: get() and the static
 * provide() both return true, and create() always hands out one shared instance.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ShareLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ShareLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * INSTANCE is built only when create() first loads this holder class, and JVM class
   * initialisation makes that single construction thread-safe.
   */
  public static final class InstanceHolder {
    public static final ShareLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
