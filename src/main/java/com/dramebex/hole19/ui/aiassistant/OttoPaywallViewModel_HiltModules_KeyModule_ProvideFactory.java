/*
 * Supplies the boxed value true as an entry marked by the HiltViewModelMap.KeySet qualifier for
 * OttoPaywallViewModel. Both get() and the static provide() yield that value, and create() hands
 * back one shared instance kept in InstanceHolder.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OttoPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public OttoPaywallViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public OttoPaywallViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static OttoPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns the constant directly, so every call gives true, whether it comes through get() or
  // not.
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is accessed, for example by create(), and create()
     * returns this same instance on every call.
     */
    public static final OttoPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OttoPaywallViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
