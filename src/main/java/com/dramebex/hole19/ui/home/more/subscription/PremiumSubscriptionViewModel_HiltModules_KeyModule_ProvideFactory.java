/*
 * Yields the constant true for PremiumSubscriptionViewModel's entry in Hilt's view-model key set.
 * The factory has no state, so a single instance in InstanceHolder serves every create() call, and
 * get() boxes the result of the static provide().
 */
package com.dramebex.hole19.ui.home.more.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same shared instance every time; PremiumSubscriptionViewModel_Factory.create
   * instead builds a new one.
   */
  public static PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Matches KeyModule.provide and always returns true.
   */
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
