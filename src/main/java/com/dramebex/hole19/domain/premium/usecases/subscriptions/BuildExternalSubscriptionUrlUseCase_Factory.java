/*
 * Supplies BuildExternalSubscriptionUrlUseCase to the injection graph from two providers, one for
 * SessionManager and one for EndpointManager. create only wraps the providers. get resolves both
 * in field order and forwards them to newInstance, the single place the constructor is called. A
 * change to the constructor's parameters must therefore be matched in newInstance, get, create and
 * the fields.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.preferences.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildExternalSubscriptionUrlUseCase_Factory implements Factory<BuildExternalSubscriptionUrlUseCase> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public BuildExternalSubscriptionUrlUseCase_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.endpointManagerProvider = endpointManagerProvider;
  }

  @Override
  public BuildExternalSubscriptionUrlUseCase get() {
    // Resolves the session manager before the endpoint manager, matching the constructor's
    // parameter order, and builds a fresh use case on each call.
    return newInstance(sessionManagerProvider.get(), endpointManagerProvider.get());
  }

  public static BuildExternalSubscriptionUrlUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    return new BuildExternalSubscriptionUrlUseCase_Factory(sessionManagerProvider, endpointManagerProvider);
  }

  public static BuildExternalSubscriptionUrlUseCase newInstance(SessionManager sessionManager,
      EndpointManager endpointManager) {
    return new BuildExternalSubscriptionUrlUseCase(sessionManager, endpointManager);
  }
}
