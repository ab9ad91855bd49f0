/*
 * Dagger factory that builds a WearMessageClient from two dependencies, a MessageClient and a
 * WearNodeClient. get() resolves both providers and passes the results to newInstance, which calls
 * the constructor. The WearNodeClient can itself come from WearNodeClient_Factory.
 */
package com.mibebex.wcp.api.clients;

import com.google.android.gms.wearable.MessageClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WearMessageClient_Factory implements Factory<WearMessageClient> {
  public final Provider<MessageClient> messageClientProvider;

  public final Provider<WearNodeClient> wearNodeClientProvider;

  public WearMessageClient_Factory(Provider<MessageClient> messageClientProvider,
      Provider<WearNodeClient> wearNodeClientProvider) {
    this.messageClientProvider = messageClientProvider;
    this.wearNodeClientProvider = wearNodeClientProvider;
  }

  @Override
  public WearMessageClient get() {
    // Providers are read in constructor parameter order, messageClientProvider first. No instance
    // is kept, so every get() call creates a new client.
    return newInstance(messageClientProvider.get(), wearNodeClientProvider.get());
  }

  public static WearMessageClient_Factory create(Provider<MessageClient> messageClientProvider,
      Provider<WearNodeClient> wearNodeClientProvider) {
    return new WearMessageClient_Factory(messageClientProvider, wearNodeClientProvider);
  }

  public static WearMessageClient newInstance(MessageClient messageClient,
      WearNodeClient wearNodeClient) {
    return new WearMessageClient(messageClient, wearNodeClient);
  }
}
