/*
 * Builds a GetPremiumSubscriptionManagerUseCase from the user account repository and an
 * EndpointManager, each supplied through a stored provider. The factory holds no instance of its
 * own: each get() pulls a value from both providers and constructs a new use case through
 * newInstance. Callers that already have resolved dependencies may also call newInstance directly.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.repository.UserAccountRepository;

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
public final class GetPremiumSubscriptionManagerUseCase_Factory implements Factory<GetPremiumSubscriptionManagerUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public GetPremiumSubscriptionManagerUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.endpointManagerProvider = endpointManagerProvider;
  }

  @Override
  public GetPremiumSubscriptionManagerUseCase get() {
    // The repository provider is asked first, then the endpoint manager, so if the first throws,
    // the second is never resolved.
    return newInstance(userAccountRepositoryProvider.get(), endpointManagerProvider.get());
  }

  // Equivalent to the public constructor, offered as a static entry point that returns the same
  // kind of factory.
  public static GetPremiumSubscriptionManagerUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    return new GetPremiumSubscriptionManagerUseCase_Factory(userAccountRepositoryProvider, endpointManagerProvider);
  }

  public static GetPremiumSubscriptionManagerUseCase newInstance(
      UserAccountRepository userAccountRepository, EndpointManager endpointManager) {
    return new GetPremiumSubscriptionManagerUseCase(userAccountRepository, endpointManager);
  }
}
