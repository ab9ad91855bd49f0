/*
 * Dagger factory that builds a WearNodeClient from a NodeClient provider. get() pulls a NodeClient
 * from the provider on every call and hands it to newInstance, which calls the constructor, while
 * create wraps a provider in a new factory. No instance is kept here, so any sharing comes from
 * the provider's scope.
 */
package hole19.wcp.api.clients;

import com.google.android.gms.wearable.NodeClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WearNodeClient_Factory implements Factory<WearNodeClient> {
  public final Provider<NodeClient> nodeClientProvider;

  public WearNodeClient_Factory(Provider<NodeClient> nodeClientProvider) {
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public WearNodeClient get() {
    return newInstance(nodeClientProvider.get());
  }

  public static WearNodeClient_Factory create(Provider<NodeClient> nodeClientProvider) {
    return new WearNodeClient_Factory(nodeClientProvider);
  }

  public static WearNodeClient newInstance(NodeClient nodeClient) {
    return new WearNodeClient(nodeClient);
  }
}
