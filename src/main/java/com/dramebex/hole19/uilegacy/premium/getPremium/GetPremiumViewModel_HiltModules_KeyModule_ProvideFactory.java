/*
 * Supplies the boolean true that marks GetPremiumViewModel in Hilt's view model key set,
 * delegating to KeyModule.provide.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public GetPremiumViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public GetPremiumViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  // Boxes the constant true, so every call returns the same value.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared, stateless instance, created when InstanceHolder is first accessed, which
  // is normally the first create call.
  public static GetPremiumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetPremiumViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final GetPremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetPremiumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
