/*
 * Builds RegisterPremiumSubscriptionPurchaseUseCase from a crash tracker, the subscriptions API
 * and session preferences. BuyPremiumUseCase_Factory and RestorePremiumPurchaseUseCase_Factory
 * both take a provider of the use case built here. get resolves the three providers in field order
 * and forwards them to newInstance. create only wraps them.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions;

import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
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
public final class RegisterPremiumSubscriptionPurchaseUseCase_Factory implements Factory<RegisterPremiumSubscriptionPurchaseUseCase> {
  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  /**
   * Held as a provider, so the API object is looked up only when get runs.
   */
  public final Provider<SubscriptionsAPI> subscriptionsApiProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public RegisterPremiumSubscriptionPurchaseUseCase_Factory(
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<SubscriptionsAPI> subscriptionsApiProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.crashTrackerProvider = crashTrackerProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public RegisterPremiumSubscriptionPurchaseUseCase get() {
    // The crash tracker, API and session preferences are resolved in that order; a throwing
    // provider aborts the build.
    return newInstance(crashTrackerProvider.get(), subscriptionsApiProvider.get(), sessionPreferencesProvider.get());
  }

  public static RegisterPremiumSubscriptionPurchaseUseCase_Factory create(
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<SubscriptionsAPI> subscriptionsApiProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new RegisterPremiumSubscriptionPurchaseUseCase_Factory(crashTrackerProvider, subscriptionsApiProvider, sessionPreferencesProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the fields.
   */
  public static RegisterPremiumSubscriptionPurchaseUseCase newInstance(
      CrashlyticsTracker crashTracker, SubscriptionsAPI subscriptionsApi,
      SessionPreferences sessionPreferences) {
    return new RegisterPremiumSubscriptionPurchaseUseCase(crashTracker, subscriptionsApi, sessionPreferences);
  }
}
