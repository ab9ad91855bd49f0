/*
 * Builds RestoreOneTimePurchaseUseCase from a billing repository and a
 * RegisterOneTimePurchaseUseCase, so the restore path depends on the register use case. get
 * resolves both providers in order and forwards them to newInstance. create wraps the providers
 * without resolving them.
 */
package com.dramebex.hole19.domain.premium.usecases.onetime;

import com.dramebex.hole19.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestoreOneTimePurchaseUseCase_Factory implements Factory<RestoreOneTimePurchaseUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Whatever this provider throws while being resolved propagates out of get unchanged.
   */
  public final Provider<RegisterOneTimePurchaseUseCase> registerOneTimePurchaseUseCaseProvider;

  public RestoreOneTimePurchaseUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RegisterOneTimePurchaseUseCase> registerOneTimePurchaseUseCaseProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.registerOneTimePurchaseUseCaseProvider = registerOneTimePurchaseUseCaseProvider;
  }

  @Override
  public RestoreOneTimePurchaseUseCase get() {
    // Billing is resolved before the register use case, and a new use case is built on every call.
    return newInstance(billingRepositoryProvider.get(), registerOneTimePurchaseUseCaseProvider.get());
  }

  public static RestoreOneTimePurchaseUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RegisterOneTimePurchaseUseCase> registerOneTimePurchaseUseCaseProvider) {
    return new RestoreOneTimePurchaseUseCase_Factory(billingRepositoryProvider, registerOneTimePurchaseUseCaseProvider);
  }

  /**
   * Constructor call with arguments in the same positional order as get.
   */
  public static RestoreOneTimePurchaseUseCase newInstance(BillingRepository billingRepository,
      RegisterOneTimePurchaseUseCase registerOneTimePurchaseUseCase) {
    return new RestoreOneTimePurchaseUseCase(billingRepository, registerOneTimePurchaseUseCase);
  }
}
