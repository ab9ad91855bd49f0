/*
 * Creates CompanionDiscoverability from a wearable CapabilityClient and NodeClient. create builds
 * the factory once for the container, and each get reads both providers and passes them to the
 * constructor through newInstance.
 */
package com.dramebex.hole19.ui.home;

import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope; the scoping itself is applied by the container around this factory,
 * not inside get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanionDiscoverability_Factory implements Factory<CompanionDiscoverability> {
  public final Provider<CapabilityClient> capabilityClientProvider;

  public final Provider<NodeClient> nodeClientProvider;

  public CompanionDiscoverability_Factory(Provider<CapabilityClient> capabilityClientProvider,
      Provider<NodeClient> nodeClientProvider) {
    this.capabilityClientProvider = capabilityClientProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public CompanionDiscoverability get() {
    // Each call constructs a new instance; any sharing comes only from scoping outside this class.
    return newInstance(capabilityClientProvider.get(), nodeClientProvider.get());
  }

  public static CompanionDiscoverability_Factory create(
      Provider<CapabilityClient> capabilityClientProvider,
      Provider<NodeClient> nodeClientProvider) {
    return new CompanionDiscoverability_Factory(capabilityClientProvider, nodeClientProvider);
  }

  public static CompanionDiscoverability newInstance(CapabilityClient capabilityClient,
      NodeClient nodeClient) {
    return new CompanionDiscoverability(capabilityClient, nodeClient);
  }
}
