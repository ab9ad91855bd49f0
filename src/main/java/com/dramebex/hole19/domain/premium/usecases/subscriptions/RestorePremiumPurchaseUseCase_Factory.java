/*
 * Dagger factory for RestorePremiumPurchaseUseCase, pairing the billing repository with
 * RegisterPremiumSubscriptionPurchaseUseCase. get resolves both providers and forwards them to
 * newInstance, which calls the constructor. create only wraps the providers.
 * ProcessUnregisteredPremiumPurchasesUseCase_Factory takes a provider of the use case built here.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestorePremiumPurchaseUseCase_Factory implements Factory<RestorePremiumPurchaseUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * BuyPremiumUseCase_Factory requests the same dependency type, so the restore and buy use cases
   * both hold a registration use case.
   */
  public final Provider<RegisterPremiumSubscriptionPurchaseUseCase> registerPremiumSubscriptionPurchaseUseCaseProvider;

  public RestorePremiumPurchaseUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<RegisterPremiumSubscriptionPurchaseUseCase> registerPremiumSubscriptionPurchaseUseCaseProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.registerPremiumSubscriptionPurchaseUseCaseProvider = registerPremiumSubscriptionPurchaseUseCaseProvider;
  }

  @Override
  public RestorePremiumPurchaseUseCase get() {
    // Billing resolves first; each call returns a new use case and keeps no reference to it.
    return newInstance(billingRepositoryProvider.get(), registerPremiumSubscriptionPurchaseUseCaseProvider.get());
  }

  public static RestorePremiumPurchaseUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RegisterPremiumSubscriptionPurchaseUseCase> registerPremiumSubscriptionPurchaseUseCaseProvider) {
    return new RestorePremiumPurchaseUseCase_Factory(billingRepositoryProvider, registerPremiumSubscriptionPurchaseUseCaseProvider);
  }

  /**
   * Constructor call whose positional arguments match get.
   */
  public static RestorePremiumPurchaseUseCase newInstance(BillingRepository billingRepository,
      RegisterPremiumSubscriptionPurchaseUseCase registerPremiumSubscriptionPurchaseUseCase) {
    return new RestorePremiumPurchaseUseCase(billingRepository, registerPremiumSubscriptionPurchaseUseCase);
  }
}
