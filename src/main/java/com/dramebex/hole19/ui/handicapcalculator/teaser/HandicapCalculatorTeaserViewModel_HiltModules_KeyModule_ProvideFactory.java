/*
 * Factory for the key-set marker entry: get delegates to the module's provide method, which always
 * returns true, and create hands out one shared instance.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser;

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
public final class HandicapCalculatorTeaserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HandicapCalculatorTeaserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HandicapCalculatorTeaserViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single instance, which is built when InstanceHolder is first touched on the first
  // create call; class initialisation makes that construction thread-safe.
  public static final class InstanceHolder {
    public static final HandicapCalculatorTeaserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandicapCalculatorTeaserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
