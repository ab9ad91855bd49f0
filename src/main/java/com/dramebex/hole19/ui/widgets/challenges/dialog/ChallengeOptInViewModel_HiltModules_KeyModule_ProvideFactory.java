/*
 * Supplies the key-set marker for ChallengeOptInViewModel as a Factory. get boxes the static
 * provide result, which forwards to KeyModule.provide, so every call yields true. create returns
 * one shared instance stored in InstanceHolder. The JVM initializes that holder only when create
 * first touches it, so the instance is built lazily and just once.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog;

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
public final class ChallengeOptInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChallengeOptInViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ChallengeOptInViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeOptInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // This static form lets callers read the marker without a factory instance.
  public static boolean provide() {
    return ChallengeOptInViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ChallengeOptInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeOptInViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
