/*
 * Dagger factory that builds a WearDataClient from a DataClient provider. get() takes a DataClient
 * from the provider on every call and passes it to newInstance, which calls the constructor, while
 * create wraps a provider in a new factory. Nothing is cached here, so whether clients are shared
 * depends on the provider and its scope.
 */
package hole19.wcp.api.clients;

import com.google.android.gms.wearable.DataClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WearDataClient_Factory implements Factory<WearDataClient> {
  public final Provider<DataClient> dataClientProvider;

  public WearDataClient_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public WearDataClient get() {
    return newInstance(dataClientProvider.get());
  }

  public static WearDataClient_Factory create(Provider<DataClient> dataClientProvider) {
    return new WearDataClient_Factory(dataClientProvider);
  }

  public static WearDataClient newInstance(DataClient dataClient) {
    return new WearDataClient(dataClient);
  }
}
