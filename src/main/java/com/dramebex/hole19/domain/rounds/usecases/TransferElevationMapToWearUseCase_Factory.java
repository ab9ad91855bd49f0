/*
 * Dagger factory for TransferElevationMapToWearUseCase, which needs only a Wearable DataClient.
 * create wraps the provider, and every get call builds a new use case from it through newInstance.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.google.android.gms.wearable.DataClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferElevationMapToWearUseCase_Factory implements Factory<TransferElevationMapToWearUseCase> {
  public final Provider<DataClient> dataClientProvider;

  public TransferElevationMapToWearUseCase_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public TransferElevationMapToWearUseCase get() {
    // The DataClient provider is asked once per call. Whether the same client is returned each
    // time is decided by its binding, not here.
    return newInstance(dataClientProvider.get());
  }

  public static TransferElevationMapToWearUseCase_Factory create(
      Provider<DataClient> dataClientProvider) {
    return new TransferElevationMapToWearUseCase_Factory(dataClientProvider);
  }

  public static TransferElevationMapToWearUseCase newInstance(DataClient dataClient) {
    return new TransferElevationMapToWearUseCase(dataClient);
  }
}
