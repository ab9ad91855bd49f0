/*
 * Supplies the KeySet-qualified boolean for OttoReportViewModel by delegating to
 * OttoReportViewModel_HiltModules.KeyModule.provide(). get() boxes that result, and create()
 * returns the single instance kept in InstanceHolder.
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
public final class OttoReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public OttoReportViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public OttoReportViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static OttoReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates rather than hard-coding, so the value here always matches what KeyModule.provide()
    // returns, which is true in that module.
    return OttoReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised on the first access to InstanceHolder, so repeated create() calls share this one
     * object.
     */
    public static final OttoReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OttoReportViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
