/*
 * Supplies the constant true that KeyModule puts into the HiltViewModelMap key set for
 * CreateMappingRequestViewModel. get and provide both end in KeyModule.provide. create always
 * returns the one shared instance from InstanceHolder.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CreateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory() {}

  public CreateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {}

  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMappingRequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * By Java class-loading rules this holder is initialised only when create first reads
     * INSTANCE. The int passed to the constructor is ignored.
     */
    public static final CreateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMappingRequestViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
