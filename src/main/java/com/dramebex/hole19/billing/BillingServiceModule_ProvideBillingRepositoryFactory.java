/*
 * Turns the module's provideBillingRepository method into a Factory for BillingRepository. The
 * factory holds the module instance plus four dependency providers. get() resolves each provider
 * and passes the results to the static provideBillingRepository, which calls the module and
 * rejects a null result. The ViewModelScoped metadata means reuse within a view model's component
 * is handled by that component. This factory itself creates a repository on every get().
 */
package com.dramebex.hole19.billing;

import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.network.apis.SubscriptionsAPI;
import com.dramebex.hole19.data.preferences.SessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class BillingServiceModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  /**
   * The module object whose instance method actually constructs the repository; it must be
   * non-null because get() calls through it.
   */
  private final BillingServiceModule module;

  private final Provider<BillingClientDelegate> billingClientDelegateProvider;

  private final Provider<CrashlyticsTracker> crashTrackerProvider;

  private final Provider<SubscriptionsAPI> subscriptionsAPIProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private BillingServiceModule_ProvideBillingRepositoryFactory(BillingServiceModule module,
      Provider<BillingClientDelegate> billingClientDelegateProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<SubscriptionsAPI> subscriptionsAPIProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.billingClientDelegateProvider = billingClientDelegateProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.subscriptionsAPIProvider = subscriptionsAPIProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public BillingRepository get() {
    // Providers are resolved left to right (delegate, crash tracker, subscriptions API, session
    // preferences) on every call, and each may hand back a new or shared object depending on its
    // own binding.
    return provideBillingRepository(module, billingClientDelegateProvider.get(), crashTrackerProvider.get(), subscriptionsAPIProvider.get(), sessionPreferencesProvider.get());
  }

  /**
   * The component wires the factory through this method; it only stores the arguments and resolves
   * nothing.
   */
  public static BillingServiceModule_ProvideBillingRepositoryFactory create(
      BillingServiceModule module, Provider<BillingClientDelegate> billingClientDelegateProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<SubscriptionsAPI> subscriptionsAPIProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new BillingServiceModule_ProvideBillingRepositoryFactory(module, billingClientDelegateProvider, crashTrackerProvider, subscriptionsAPIProvider, sessionPreferencesProvider);
  }

  public static BillingRepository provideBillingRepository(BillingServiceModule instance,
      BillingClientDelegate billingClientDelegate, CrashlyticsTracker crashTracker,
      SubscriptionsAPI subscriptionsAPI, SessionPreferences sessionPreferences) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null reach callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository(billingClientDelegate, crashTracker, subscriptionsAPI, sessionPreferences));
  }
}
