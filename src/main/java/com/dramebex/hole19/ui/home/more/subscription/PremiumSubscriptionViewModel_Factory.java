/*
 * Builds PremiumSubscriptionViewModel from two providers: a UserAccountRepository and a
 * GetPremiumSubscriptionManagerUseCase. create() wraps the providers in a new factory. Each get()
 * asks both providers for their current instances and passes them to newInstance, which calls the
 * view model constructor with the arguments in that order.
 */
package com.dramebex.hole19.ui.home.more.subscription;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.user.usecases.GetPremiumSubscriptionManagerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumSubscriptionViewModel_Factory implements Factory<PremiumSubscriptionViewModel> {
  /**
   * Providers are stored instead of instances, so each get() resolves the dependency again under
   * whatever scope that provider applies.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider;

  public PremiumSubscriptionViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getPremiumSubscriptionManagerUseCaseProvider = getPremiumSubscriptionManagerUseCaseProvider;
  }

  @Override
  public PremiumSubscriptionViewModel get() {
    // The repository is fetched before the use case; if either provider throws, the exception
    // propagates and no view model is built.
    return newInstance(userAccountRepositoryProvider.get(), getPremiumSubscriptionManagerUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-set factories, which share a single
   * instance.
   */
  public static PremiumSubscriptionViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider) {
    return new PremiumSubscriptionViewModel_Factory(userAccountRepositoryProvider, getPremiumSubscriptionManagerUseCaseProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the view model without going
   * through providers.
   */
  public static PremiumSubscriptionViewModel newInstance(UserAccountRepository userAccountRepository,
      GetPremiumSubscriptionManagerUseCase getPremiumSubscriptionManagerUseCase) {
    return new PremiumSubscriptionViewModel(userAccountRepository, getPremiumSubscriptionManagerUseCase);
  }
}
