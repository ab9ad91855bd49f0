/*
 * Builds SendDataMessageUseCase objects for Dagger. The factory keeps a Provider of
 * WearDataClient. Each get() asks that provider for a client and passes it to newInstance(), so
 * every call yields a new use case.
 */
package com.mibebex.wcp.usecases;

import com.mibebex.wcp.api.clients.WearDataClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendDataMessageUseCase_Factory implements Factory<SendDataMessageUseCase> {
  public final Provider<WearDataClient> wearDataClientProvider;

  @Override
  public SendDataMessageUseCase get() {
    // The client is fetched on every call, so whether use cases share one client depends only on
    // what this provider returns.
    return newInstance(wearDataClientProvider.get());
  }

  public SendDataMessageUseCase_Factory(Provider<WearDataClient> wearDataClientProvider) {
    this.wearDataClientProvider = wearDataClientProvider;
  }

  public static SendDataMessageUseCase_Factory create(
      Provider<WearDataClient> wearDataClientProvider) {
    return new SendDataMessageUseCase_Factory(wearDataClientProvider);
  }

  public static SendDataMessageUseCase newInstance(WearDataClient wearDataClient) {
    return new SendDataMessageUseCase(wearDataClient);
  }
}
