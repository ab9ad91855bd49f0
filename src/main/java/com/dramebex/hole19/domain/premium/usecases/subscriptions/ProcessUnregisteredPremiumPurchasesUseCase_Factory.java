/*
 * Supplies ProcessUnregisteredPremiumPurchasesUseCase, built from the user account repository, the
 * billing repository and RestorePremiumPurchaseUseCase. RestorePremiumPurchaseUseCase in turn
 * takes a RegisterPremiumSubscriptionPurchaseUseCase, as its factory's newInstance shows. The
 * constructor and create only store providers. get resolves them in field order and hands them to
 * newInstance.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessUnregisteredPremiumPurchasesUseCase_Factory implements Factory<ProcessUnregisteredPremiumPurchasesUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Resolved last in get, after both repositories.
   */
  public final Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider;

  public ProcessUnregisteredPremiumPurchasesUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.restorePremiumPurchaseUseCaseProvider = restorePremiumPurchaseUseCaseProvider;
  }

  @Override
  public ProcessUnregisteredPremiumPurchasesUseCase get() {
    // Resolution order is user account, billing, then restore; an exception from any provider
    // stops construction.
    return newInstance(userAccountRepositoryProvider.get(), billingRepositoryProvider.get(), restorePremiumPurchaseUseCaseProvider.get());
  }

  /**
   * Only wraps the providers.
   */
  public static ProcessUnregisteredPremiumPurchasesUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider) {
    return new ProcessUnregisteredPremiumPurchasesUseCase_Factory(userAccountRepositoryProvider, billingRepositoryProvider, restorePremiumPurchaseUseCaseProvider);
  }

  /**
   * Positional arguments must stay in constructor order; the three types differ, so a swap fails
   * to compile.
   */
  public static ProcessUnregisteredPremiumPurchasesUseCase newInstance(
      UserAccountRepository userAccountRepository, BillingRepository billingRepository,
      RestorePremiumPurchaseUseCase restorePremiumPurchaseUseCase) {
    return new ProcessUnregisteredPremiumPurchasesUseCase(userAccountRepository, billingRepository, restorePremiumPurchaseUseCase);
  }
}
