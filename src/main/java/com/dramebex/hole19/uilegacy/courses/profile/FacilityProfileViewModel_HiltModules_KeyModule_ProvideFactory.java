/*
 * Supplies the Boolean for FacilityProfileViewModel's entry in the ViewModel key set by delegating
 * to KeyModule.provide().
 */
package com.dramebex.hole19.uilegacy.courses.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacilityProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the primitive result of provide().
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the one shared instance every time, since this factory holds no state.
  public static FacilityProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacilityProfileViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder, so INSTANCE is created on the first call to create(), with the JVM's class
  // initialization making that creation happen once.
  public static final class InstanceHolder {
    public static final FacilityProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilityProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
