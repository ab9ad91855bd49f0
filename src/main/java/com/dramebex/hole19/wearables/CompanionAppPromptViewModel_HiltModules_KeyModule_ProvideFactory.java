/*
 * Supplies the constant true for the key-set entry of CompanionAppPromptViewModel. get simply
 * delegates to the static provide, so the factory carries no state.
 */
package com.dramebex.hole19.wearables;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CompanionAppPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanionAppPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory is stateless, create hands out one shared instance. That instance lives
    // in a nested holder class, so it is built only when first requested.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CompanionAppPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanionAppPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
