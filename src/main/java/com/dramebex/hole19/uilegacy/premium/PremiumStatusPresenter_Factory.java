/*
 * Supplies PremiumStatusPresenter objects for Dagger from three providers: the user account
 * repository, the premium preferences and the use case that gets the premium subscription manager.
 * create keeps the providers, and get resolves all three in constructor order and passes them to
 * newInstance, the one place the constructor is called. Because the three parameter types differ,
 * a reordered constructor stops this file compiling rather than silently mixing up arguments.
 */
package com.dramebex.hole19.uilegacy.premium;

import com.dramebex.hole19.data.preferences.PremiumPreferences;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumStatusPresenter_Factory implements Factory<PremiumStatusPresenter> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  // Resolved last in get, matching its third position in the constructor.
  public final Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider;

  public PremiumStatusPresenter_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.getPremiumSubscriptionManagerUseCaseProvider = getPremiumSubscriptionManagerUseCaseProvider;
  }

  @Override
  public PremiumStatusPresenter get() {
    // Each call resolves the three providers afresh and builds a new presenter. Whether the
    // dependencies are shared across presenters is decided by their own bindings.
    return newInstance(userAccountRepositoryProvider.get(), premiumPreferencesProvider.get(), getPremiumSubscriptionManagerUseCaseProvider.get());
  }

  public static PremiumStatusPresenter_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<GetPremiumSubscriptionManagerUseCase> getPremiumSubscriptionManagerUseCaseProvider) {
    return new PremiumStatusPresenter_Factory(userAccountRepositoryProvider, premiumPreferencesProvider, getPremiumSubscriptionManagerUseCaseProvider);
  }

  public static PremiumStatusPresenter newInstance(UserAccountRepository userAccountRepository,
      PremiumPreferences premiumPreferences,
      GetPremiumSubscriptionManagerUseCase getPremiumSubscriptionManagerUseCase) {
    return new PremiumStatusPresenter(userAccountRepository, premiumPreferences, getPremiumSubscriptionManagerUseCase);
  }
}
