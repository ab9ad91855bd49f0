/*
 * Dagger factory that builds HostSelectionInterceptor instances from an EndpointManager. create
 * wraps a provider once. Each later get pulls an EndpointManager from that provider and builds a
 * new interceptor through newInstance, so this factory caches nothing. newInstance also serves
 * callers that already hold an EndpointManager and need no provider.
 */
package com.dramebex.hole19.data.network.interceptors;

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostSelectionInterceptor_Factory implements Factory<HostSelectionInterceptor> {
  private final Provider<EndpointManager> endpointManagerProvider;

  private HostSelectionInterceptor_Factory(Provider<EndpointManager> endpointManagerProvider) {
    this.endpointManagerProvider = endpointManagerProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // The dependency is resolved at each get call, not when the factory is created, so the
    // provider's own scoping decides whether the manager is shared.
    return newInstance(endpointManagerProvider.get());
  }

  public static HostSelectionInterceptor_Factory create(
      Provider<EndpointManager> endpointManagerProvider) {
    return new HostSelectionInterceptor_Factory(endpointManagerProvider);
  }

  public static HostSelectionInterceptor newInstance(EndpointManager endpointManager) {
    return new HostSelectionInterceptor(endpointManager);
  }
}
