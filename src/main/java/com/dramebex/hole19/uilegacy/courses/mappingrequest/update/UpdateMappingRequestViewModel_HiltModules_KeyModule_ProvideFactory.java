/*
 * Supplies the constant true that KeyModule puts into the HiltViewModelMap key set for
 * UpdateMappingRequestViewModel. get and provide both end in KeyModule.provide. create always
 * returns the one shared instance from InstanceHolder.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public UpdateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory() {}

  public UpdateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {}

  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateMappingRequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * By Java class-loading rules this holder is initialised only when create first reads
     * INSTANCE. The int passed to the constructor is ignored.
     */
    public static final UpdateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
