/*
 * Supplies the constant true that is stored in the KeySet map entry for
 * WelcomeSubscriptionViewModel. Both get and the static provide return it without reading any
 * state, and create always returns one shared factory.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelcomeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public WelcomeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; this constructor exists only so InstanceHolder can build its
  // single shared instance.
  public WelcomeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // Lazy holder: INSTANCE is created when create first reads this class, and every call after that
  // returns the same object.
  public static final class InstanceHolder {
    public static final WelcomeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
