/*
 * Dagger factory that wraps a NodeClient in a WearNodeClient. get() pulls a NodeClient from
 * nodeClientProvider and passes it to newInstance, which calls the constructor.
 */
package com.mibebex.wcp.api.clients;

import com.google.android.gms.wearable.NodeClient;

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
public final class WearNodeClient_Factory implements Factory<WearNodeClient> {
  public final Provider<NodeClient> nodeClientProvider;

  public WearNodeClient_Factory(Provider<NodeClient> nodeClientProvider) {
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public WearNodeClient get() {
    // A new WearNodeClient is built on every call, since this factory holds only the provider and
    // keeps no result.
    return newInstance(nodeClientProvider.get());
  }

  public static WearNodeClient_Factory create(Provider<NodeClient> nodeClientProvider) {
    return new WearNodeClient_Factory(nodeClientProvider);
  }

  public static WearNodeClient newInstance(NodeClient nodeClient) {
    return new WearNodeClient(nodeClient);
  }
}
