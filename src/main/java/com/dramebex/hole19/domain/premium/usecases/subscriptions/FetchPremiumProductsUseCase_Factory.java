/*
 * Dagger factory for FetchPremiumProductsUseCase, combining a billing repository with premium
 * preferences. get resolves both providers, billing first, and passes them to newInstance, which
 * calls the constructor in that order. create stores the providers without resolving them.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.data.preferences.PremiumPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchPremiumProductsUseCase_Factory implements Factory<FetchPremiumProductsUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Second constructor argument; swapping it with billing would not compile, since the types
   * differ.
   */
  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public FetchPremiumProductsUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
  }

  @Override
  public FetchPremiumProductsUseCase get() {
    // A fresh use case per call; the factory keeps no reference to it.
    return newInstance(billingRepositoryProvider.get(), premiumPreferencesProvider.get());
  }

  public static FetchPremiumProductsUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider) {
    return new FetchPremiumProductsUseCase_Factory(billingRepositoryProvider, premiumPreferencesProvider);
  }

  /**
   * Positional constructor call, used by get and by callers that hold both dependencies.
   */
  public static FetchPremiumProductsUseCase newInstance(BillingRepository billingRepository,
      PremiumPreferences premiumPreferences) {
    return new FetchPremiumProductsUseCase(billingRepository, premiumPreferences);
  }
}
