/*
 * Supplies Dagger with TransferPremiumSubscriptionUseCase objects built from a billing repository,
 * the subscriptions API and session preferences. The three providers are stored when the factory
 * is made, either through the constructor or the static create method. They are only resolved when
 * get() runs, and their values are then handed to newInstance, which calls the use case
 * constructor. Code that already holds the three dependencies can call newInstance directly and
 * skip the providers.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.data.network.apis.SubscriptionsAPI;
import com.dramebex.hole19.data.preferences.SessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferPremiumSubscriptionUseCase_Factory implements Factory<TransferPremiumSubscriptionUseCase> {
  /**
   * The three provider fields are final and set once in the constructor. get() reads them again on
   * every call.
   */
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<SubscriptionsAPI> subscriptionsApiProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public TransferPremiumSubscriptionUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionsAPI> subscriptionsApiProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public TransferPremiumSubscriptionUseCase get() {
    // The values are resolved in the order the use case constructor expects: billing repository,
    // then API, then preferences. A provider that returns a shared instance passes that same
    // object to every use case built here.
    return newInstance(billingRepositoryProvider.get(), subscriptionsApiProvider.get(), sessionPreferencesProvider.get());
  }

  public static TransferPremiumSubscriptionUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionsAPI> subscriptionsApiProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new TransferPremiumSubscriptionUseCase_Factory(billingRepositoryProvider, subscriptionsApiProvider, sessionPreferencesProvider);
  }

  /**
   * Always constructs a new use case, whatever the arguments. Nothing here checks them for null.
   */
  public static TransferPremiumSubscriptionUseCase newInstance(BillingRepository billingRepository,
      SubscriptionsAPI subscriptionsApi, SessionPreferences sessionPreferences) {
    return new TransferPremiumSubscriptionUseCase(billingRepository, subscriptionsApi, sessionPreferences);
  }
}
