/*
 * Dagger factory that builds a SendDataMessageUseCase around a WearDataClient. get() takes a
 * WearDataClient from its provider on every call and hands it to newInstance, which invokes the
 * constructor, while create makes a new factory for a given provider. The factory keeps no
 * instance of its own, so whether the client or use case is shared depends on the providers
 * supplied.
 */
package hole19.wcp.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.clients.WearDataClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendDataMessageUseCase_Factory implements Factory<SendDataMessageUseCase> {
  public final Provider<WearDataClient> dataClientProvider;

  public SendDataMessageUseCase_Factory(Provider<WearDataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public SendDataMessageUseCase get() {
    return newInstance(dataClientProvider.get());
  }

  public static SendDataMessageUseCase_Factory create(
      Provider<WearDataClient> dataClientProvider) {
    return new SendDataMessageUseCase_Factory(dataClientProvider);
  }

  public static SendDataMessageUseCase newInstance(WearDataClient dataClient) {
    return new SendDataMessageUseCase(dataClient);
  }
}
