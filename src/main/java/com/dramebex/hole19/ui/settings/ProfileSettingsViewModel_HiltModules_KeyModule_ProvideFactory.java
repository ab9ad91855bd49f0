/*
 * Exposes, as a Dagger Factory of Boolean, the value returned by
 * ProfileSettingsViewModel_HiltModules.KeyModule.provide() for the binding qualified as
 * HiltViewModelMap.KeySet. get() and the static provide() both delegate to that module method, and
 * create() hands out one shared instance.
 */
package com.dramebex.hole19.ui.settings;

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
    "KotlinInternalInJava"
})
public final class ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() to meet the Factory<Boolean> contract.
    return provide();
  }

  // Returns the same instance on every call instead of allocating a new factory.
  public static ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Holds no state and reads no field, so the result depends only on KeyModule.provide().
    return ProfileSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialised only when INSTANCE is first accessed, under JVM class-loading
  // rules, which makes the singleton lazy.
  public static final class InstanceHolder {
    public static final ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
