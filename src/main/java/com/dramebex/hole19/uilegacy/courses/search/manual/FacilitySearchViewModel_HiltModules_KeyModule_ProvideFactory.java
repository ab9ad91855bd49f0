/*
 * Serves the Boolean key-set entry for FacilitySearchViewModel as a Dagger Factory. create returns
 * one stateless instance held in InstanceHolder. get calls provide, which forwards to
 * KeyModule.provide, so every call yields true.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FacilitySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public FacilitySearchViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; within these files only InstanceHolder calls this overload, to
   * build the shared instance.
   */
  public FacilitySearchViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static FacilitySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacilitySearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder, through the JVM's once-only class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final FacilitySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilitySearchViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
