/*
 * Factory for the KeyModule's marker entry: get() and provide() both always return true. create()
 * returns one shared instance held in InstanceHolder, which the JVM initialises on first access,
 * so the instance is built lazily without locking.
 */
package com.dramebex.hole19.ui.home.performance.filters.season;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SeasonFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public SeasonFilterViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; only InstanceHolder uses this constructor.
   */
  public SeasonFilterViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  public static SeasonFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The single instance that every create() call returns.
     */
    public static final SeasonFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeasonFilterViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
