/*
 * Factory for the KeyModule's marker entry: get() and provide() both always return true. create()
 * hands out one shared instance held in InstanceHolder. The JVM initialises that holder class only
 * on first access, so the instance is built lazily without locking.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundsFilterByDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public RoundsFilterByDateViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; only InstanceHolder uses this constructor.
   */
  public RoundsFilterByDateViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  public static RoundsFilterByDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The single instance that create() returns for every caller.
     */
    public static final RoundsFilterByDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundsFilterByDateViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
