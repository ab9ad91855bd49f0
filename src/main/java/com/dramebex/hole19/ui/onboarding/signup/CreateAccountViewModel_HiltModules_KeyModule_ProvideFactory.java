/*
 * Supplies the Boolean for the KeyModule map entry of CreateAccountViewModel. The factory has no
 * state, so create always returns one shared instance, and get delegates through provide to
 * KeyModule.provide, which yields true on every call.
 */
package com.dramebex.hole19.ui.onboarding.signup;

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
public final class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance instead of allocating, since every instance would behave
    // identically.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building INSTANCE until create first touches it, and the JVM
  // initializes it exactly once even when first access is concurrent.
  public static final class InstanceHolder {
    public static final CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
