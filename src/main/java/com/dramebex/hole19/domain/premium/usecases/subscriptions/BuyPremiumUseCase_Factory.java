/*
 * Dagger factory that assembles BuyPremiumUseCase from six dependencies: the billing repository,
 * crash tracker, subscription registration use case, user account repository, QA preferences and
 * server feature check. The constructor and create only store providers. get resolves all six in
 * field order and passes them to newInstance, which forwards them positionally to the
 * BuyPremiumUseCase constructor.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyPremiumUseCase_Factory implements Factory<BuyPremiumUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  /**
   * Resolved on every get call like the other five; this field caches no value.
   */
  public final Provider<RegisterPremiumSubscriptionPurchaseUseCase> registerPremiumSubscriptionPurchaseUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  /**
   * Provider of the server feature availability check; it is passed last to the constructor.
   */
  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  /**
   * The constructor, create and newInstance share the same six-slot order, so adding a dependency
   * means updating all three signatures and the get call together.
   */
  public BuyPremiumUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<RegisterPremiumSubscriptionPurchaseUseCase> registerPremiumSubscriptionPurchaseUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.registerPremiumSubscriptionPurchaseUseCaseProvider = registerPremiumSubscriptionPurchaseUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public BuyPremiumUseCase get() {
    // Arguments are evaluated left to right, so if any provider throws, the later providers are
    // not resolved and no use case is built.
    return newInstance(billingRepositoryProvider.get(), crashTrackerProvider.get(), registerPremiumSubscriptionPurchaseUseCaseProvider.get(), userAccountRepositoryProvider.get(), qaPreferencesProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get.
   */
  public static BuyPremiumUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<RegisterPremiumSubscriptionPurchaseUseCase> registerPremiumSubscriptionPurchaseUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new BuyPremiumUseCase_Factory(billingRepositoryProvider, crashTrackerProvider, registerPremiumSubscriptionPurchaseUseCaseProvider, userAccountRepositoryProvider, qaPreferencesProvider, isServerFeatureAvailableUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all six instances.
   */
  public static BuyPremiumUseCase newInstance(BillingRepository billingRepository,
      CrashlyticsTracker crashTracker,
      RegisterPremiumSubscriptionPurchaseUseCase registerPremiumSubscriptionPurchaseUseCase,
      UserAccountRepository userAccountRepository, QAPreferences qaPreferences,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new BuyPremiumUseCase(billingRepository, crashTracker, registerPremiumSubscriptionPurchaseUseCase, userAccountRepository, qaPreferences, isServerFeatureAvailableUseCase);
  }
}
