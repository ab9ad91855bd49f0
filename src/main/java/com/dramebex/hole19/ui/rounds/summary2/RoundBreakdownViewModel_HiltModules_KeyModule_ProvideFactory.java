/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, and create() hands out one shared
 * instance.
 */
package com.dramebex.hole19.ui.rounds.summary2;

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
public final class RoundBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundBreakdownViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int parameter gives the holder its own constructor to call; its value is ignored.
  public RoundBreakdownViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    // Boxes the marker returned by KeyModule.provide(), which is always true.
    return provide();
  }

  public static RoundBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only when first used, so the JVM's class-initialisation rules
    // build the single factory lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundBreakdownViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RoundBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundBreakdownViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
