/*
 * Builds SendWearMessageUseCase objects for Dagger. The factory holds a Provider of
 * WearMessageClient. Each get() pulls a client from it and passes it to newInstance(), which
 * constructs a new use case every time.
 */
package com.mibebex.wcp.usecases;

import com.mibebex.wcp.api.clients.WearMessageClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendWearMessageUseCase_Factory implements Factory<SendWearMessageUseCase> {
  public final Provider<WearMessageClient> wearMessageClientProvider;

  @Override
  public SendWearMessageUseCase get() {
    return newInstance(wearMessageClientProvider.get());
  }

  public SendWearMessageUseCase_Factory(Provider<WearMessageClient> wearMessageClientProvider) {
    this.wearMessageClientProvider = wearMessageClientProvider;
  }

  public static SendWearMessageUseCase_Factory create(
      Provider<WearMessageClient> wearMessageClientProvider) {
    // WearDataDecoder_Factory.create() returns a shared object, but this returns a new factory on
    // each call, because each factory must capture the provider it is given.
    return new SendWearMessageUseCase_Factory(wearMessageClientProvider);
  }

  public static SendWearMessageUseCase newInstance(WearMessageClient wearMessageClient) {
    return new SendWearMessageUseCase(wearMessageClient);
  }
}
