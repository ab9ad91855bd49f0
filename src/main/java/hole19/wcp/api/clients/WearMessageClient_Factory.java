/*
 * Dagger factory for WearMessageClient, which needs both a MessageClient and a WearNodeClient.
 * get() asks each provider for a value and passes both to newInstance, which calls the
 * two-argument constructor, while create builds a new factory for each call. Nothing is cached
 * here, so every get() yields a new WearMessageClient.
 */
package hole19.wcp.api.clients;

import com.google.android.gms.wearable.MessageClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WearMessageClient_Factory implements Factory<WearMessageClient> {
  public final Provider<MessageClient> messageClientProvider;

  public final Provider<WearNodeClient> nodeClientProvider;

  public WearMessageClient_Factory(Provider<MessageClient> messageClientProvider,
      Provider<WearNodeClient> nodeClientProvider) {
    this.messageClientProvider = messageClientProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public WearMessageClient get() {
    // Java evaluates arguments left to right, so messageClientProvider is queried before
    // nodeClientProvider; if either provider throws, no client is created.
    return newInstance(messageClientProvider.get(), nodeClientProvider.get());
  }

  public static WearMessageClient_Factory create(Provider<MessageClient> messageClientProvider,
      Provider<WearNodeClient> nodeClientProvider) {
    return new WearMessageClient_Factory(messageClientProvider, nodeClientProvider);
  }

  public static WearMessageClient newInstance(MessageClient messageClient,
      WearNodeClient nodeClient) {
    return new WearMessageClient(messageClient, nodeClient);
  }
}
