/*
 * Dagger factory for WearDataClient. Each call to get() takes a DataClient from dataClientProvider
 * and hands it to newInstance, which runs the WearDataClient constructor directly.
 */
package com.mibebex.wcp.api.clients;

import com.google.android.gms.wearable.DataClient;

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
public final class WearDataClient_Factory implements Factory<WearDataClient> {
  public final Provider<DataClient> dataClientProvider;

  public WearDataClient_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public WearDataClient get() {
    // Nothing is cached here, so every get() builds a new WearDataClient around whatever
    // DataClient the provider returns.
    return newInstance(dataClientProvider.get());
  }

  public static WearDataClient_Factory create(Provider<DataClient> dataClientProvider) {
    return new WearDataClient_Factory(dataClientProvider);
  }

  public static WearDataClient newInstance(DataClient dataClient) {
    return new WearDataClient(dataClient);
  }
}
