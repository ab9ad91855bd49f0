/*
 * Asks the held WearablesModule for a Wearable NodeClient bound to the application Context. The
 * module is stored once, while the Context provider is queried on every get(). The result then
 * passes through the static provideWearableNodeClient, so the factory itself holds no client.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.google.android.gms.wearable.NodeClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Left unscoped like its sibling wearables factories; the qualifier belongs to the Context input.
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
public final class WearablesModule_ProvideWearableNodeClientFactory implements Factory<NodeClient> {
  public final WearablesModule module;

  public final Provider<Context> contextProvider;

  public WearablesModule_ProvideWearableNodeClientFactory(WearablesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NodeClient get() {
    return provideWearableNodeClient(module, contextProvider.get());
  }

  public static WearablesModule_ProvideWearableNodeClientFactory create(WearablesModule module,
      Provider<Context> contextProvider) {
    return new WearablesModule_ProvideWearableNodeClientFactory(module, contextProvider);
  }

  // Takes the module explicitly, so it works without a factory instance when the module and
  // Context are already at hand.
  public static NodeClient provideWearableNodeClient(WearablesModule instance, Context context) {
    return instance.provideWearableNodeClient(context);
  }
}
