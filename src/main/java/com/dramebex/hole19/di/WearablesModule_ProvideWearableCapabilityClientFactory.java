/*
 * Obtains a CapabilityClient from the Google Play services Wearable API for the application
 * Context, using an instance method on the WearablesModule this factory holds. The module is fixed
 * at construction, while the Context is looked up from its provider on each get(). Every call
 * therefore asks the module for a client again.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.google.android.gms.wearable.CapabilityClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing here makes the client a shared instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WearablesModule_ProvideWearableCapabilityClientFactory implements Factory<CapabilityClient> {
  public final WearablesModule module;

  public final Provider<Context> contextProvider;

  public WearablesModule_ProvideWearableCapabilityClientFactory(WearablesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CapabilityClient get() {
    return provideWearableCapabilityClient(module, contextProvider.get());
  }

  public static WearablesModule_ProvideWearableCapabilityClientFactory create(
      WearablesModule module, Provider<Context> contextProvider) {
    return new WearablesModule_ProvideWearableCapabilityClientFactory(module, contextProvider);
  }

  // Static so generated code can call it with an already resolved Context and module.
  public static CapabilityClient provideWearableCapabilityClient(WearablesModule instance,
      Context context) {
    return instance.provideWearableCapabilityClient(context);
  }
}
