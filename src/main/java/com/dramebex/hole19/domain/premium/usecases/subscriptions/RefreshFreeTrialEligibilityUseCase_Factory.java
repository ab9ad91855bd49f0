/*
 * Dagger factory for RefreshFreeTrialEligibilityUseCase, which needs the billing repository,
 * premium preferences and the user account repository. get resolves the three providers in that
 * order and passes them to newInstance, which calls the constructor positionally. The constructor
 * and create only keep the providers, leaving every resolution to get.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshFreeTrialEligibilityUseCase_Factory implements Factory<RefreshFreeTrialEligibilityUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * FetchPremiumProductsUseCase_Factory requests the same PremiumPreferences type, so both use
   * cases draw on that binding.
   */
  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  /**
   * The same UserAccountRepository type is requested by the buy and purchase-processing factories.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public RefreshFreeTrialEligibilityUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public RefreshFreeTrialEligibilityUseCase get() {
    // One new use case per call, built from whatever the providers return at that moment.
    return newInstance(billingRepositoryProvider.get(), premiumPreferencesProvider.get(), userAccountRepositoryProvider.get());
  }

  public static RefreshFreeTrialEligibilityUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new RefreshFreeTrialEligibilityUseCase_Factory(billingRepositoryProvider, premiumPreferencesProvider, userAccountRepositoryProvider);
  }

  /**
   * Direct construction path; its argument order mirrors get.
   */
  public static RefreshFreeTrialEligibilityUseCase newInstance(
      BillingRepository billingRepository, PremiumPreferences premiumPreferences,
      UserAccountRepository userAccountRepository) {
    return new RefreshFreeTrialEligibilityUseCase(billingRepository, premiumPreferences, userAccountRepository);
  }
}
