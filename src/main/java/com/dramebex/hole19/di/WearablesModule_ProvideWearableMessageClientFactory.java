/*
 * Hands the application Context to the held WearablesModule to get a Wearable MessageClient.
 * Construction only stores the module and the Context provider, and get() resolves the Context
 * before delegating through the static helper. No client is kept between calls.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope name is recorded, so each get() yields whatever the module returns at that moment.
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
public final class WearablesModule_ProvideWearableMessageClientFactory implements Factory<MessageClient> {
  public final WearablesModule module;

  public final Provider<Context> contextProvider;

  public WearablesModule_ProvideWearableMessageClientFactory(WearablesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageClient get() {
    return provideWearableMessageClient(module, contextProvider.get());
  }

  public static WearablesModule_ProvideWearableMessageClientFactory create(WearablesModule module,
      Provider<Context> contextProvider) {
    return new WearablesModule_ProvideWearableMessageClientFactory(module, contextProvider);
  }

  // The static form lets generated code pass a module and Context it resolved itself, bypassing
  // the stored fields.
  public static MessageClient provideWearableMessageClient(WearablesModule instance,
      Context context) {
    return instance.provideWearableMessageClient(context);
  }
}
