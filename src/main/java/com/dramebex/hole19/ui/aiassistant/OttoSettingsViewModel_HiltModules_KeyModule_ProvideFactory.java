/*
 * Supplies the KeySet-qualified boolean for OttoSettingsViewModel by calling
 * OttoSettingsViewModel_HiltModules.KeyModule.provide(). get() boxes the result, and create()
 * always returns the instance held in InstanceHolder.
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
public final class OttoSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public OttoSettingsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public OttoSettingsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static OttoSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Returns whatever KeyModule.provide() returns, which is true, so this factory and the module
    // cannot disagree.
    return OttoSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, after which every create() call returns this
     * same object.
     */
    public static final OttoSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OttoSettingsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
