/*
 * Serves the key-set marker for IntelligencePaywallViewModel: get() and provide() both forward to
 * KeyModule.provide(), so the value is always true, and create() returns one shared instance
 * instead of a new factory.
 */
package com.dramebex.hole19.ui.premium.intelligence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IntelligencePaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public IntelligencePaywallViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static IntelligencePaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntelligencePaywallViewModel_HiltModules.KeyModule.provide();
  }

  public IntelligencePaywallViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on first use of this class, once and thread-safely,
   * using the constructor whose int argument is ignored.
   */
  public static final class InstanceHolder {
    public static final IntelligencePaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntelligencePaywallViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
