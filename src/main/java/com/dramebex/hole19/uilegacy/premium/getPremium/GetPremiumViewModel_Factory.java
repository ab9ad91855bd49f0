/*
 * Builds GetPremiumViewModel instances for Dagger. The component hands eleven providers to create,
 * which stores them in a new factory. Each get then resolves every provider in turn and passes the
 * results, in constructor order, to newInstance, which calls the GetPremiumViewModel constructor.
 * newInstance is static, so a caller that already holds the dependencies can build the view model
 * without any providers. Apart from the stored providers, no state is kept between calls.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.premium.usecases.subscriptions.BuyPremiumUseCase;
import com.dramebex.hole19.domain.premium.usecases.subscriptions.FetchPremiumProductsUseCase;
import com.dramebex.hole19.domain.premium.usecases.subscriptions.RestorePremiumPurchaseUseCase;
import com.dramebex.hole19.domain.premium.usecases.subscriptions.TransferPremiumSubscriptionUseCase;
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase;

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
public final class GetPremiumViewModel_Factory implements Factory<GetPremiumViewModel> {
  // Providers are kept instead of their values, so each dependency is resolved only when get runs
  // and not when the factory is built; scoped bindings may still return the same instance each
  // time.
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // Typed for FetchPremiumProductsUseCase; its second position, not its name, is what ties it to
  // the matching constructor parameter.
  public final Provider<FetchPremiumProductsUseCase> fetchInAppPremiumProductsUseCaseProvider;

  public final Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider;

  public final Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider;

  public final Provider<TransferPremiumSubscriptionUseCase> transferPremiumSubscriptionUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  // SavedStateHandle is bound per view model inside Hilt's ViewModelComponent, so this provider
  // resolves only within that component.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the providers without calling them; nothing is checked for null here, so a null
  // provider fails only later, when get runs.
  public GetPremiumViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FetchPremiumProductsUseCase> fetchInAppPremiumProductsUseCaseProvider,
      Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider,
      Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider,
      Provider<TransferPremiumSubscriptionUseCase> transferPremiumSubscriptionUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The order of assignment has no effect, and the fields are final, so a factory's providers
    // never change after construction.
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.fetchInAppPremiumProductsUseCaseProvider = fetchInAppPremiumProductsUseCaseProvider;
    this.restorePremiumPurchaseUseCaseProvider = restorePremiumPurchaseUseCaseProvider;
    this.buyPremiumUseCaseProvider = buyPremiumUseCaseProvider;
    this.transferPremiumSubscriptionUseCaseProvider = transferPremiumSubscriptionUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.syncUserFromServerUseCaseProvider = syncUserFromServerUseCaseProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call creates a new GetPremiumViewModel; the eleven provider calls run left to right, so a
  // failing provider stops the build before the constructor is reached, and earlier results are
  // discarded.
  @Override
  public GetPremiumViewModel get() {
    return newInstance(userAccountRepositoryProvider.get(), fetchInAppPremiumProductsUseCaseProvider.get(), restorePremiumPurchaseUseCaseProvider.get(), buyPremiumUseCaseProvider.get(), transferPremiumSubscriptionUseCaseProvider.get(), analyticsTrackerProvider.get(), syncUserFromServerUseCaseProvider.get(), premiumPreferencesProvider.get(), billingRepositoryProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point used by the component; it always builds a new factory and caches nothing,
  // unlike the key-set factory, which hands out one shared instance.
  public static GetPremiumViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FetchPremiumProductsUseCase> fetchInAppPremiumProductsUseCaseProvider,
      Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider,
      Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider,
      Provider<TransferPremiumSubscriptionUseCase> transferPremiumSubscriptionUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GetPremiumViewModel_Factory(userAccountRepositoryProvider, fetchInAppPremiumProductsUseCaseProvider, restorePremiumPurchaseUseCaseProvider, buyPremiumUseCaseProvider, transferPremiumSubscriptionUseCaseProvider, analyticsTrackerProvider, syncUserFromServerUseCaseProvider, premiumPreferencesProvider, billingRepositoryProvider, isServerFeatureAvailableUseCaseProvider, savedStateHandleProvider);
  }

  // The argument order mirrors the GetPremiumViewModel constructor exactly; adding or reordering a
  // dependency there means changing this list, get and create together.
  public static GetPremiumViewModel newInstance(UserAccountRepository userAccountRepository,
      FetchPremiumProductsUseCase fetchInAppPremiumProductsUseCase,
      RestorePremiumPurchaseUseCase restorePremiumPurchaseUseCase,
      BuyPremiumUseCase buyPremiumUseCase,
      TransferPremiumSubscriptionUseCase transferPremiumSubscriptionUseCase,
      AnalyticsTracker analyticsTracker, SyncUserFromServerUseCase syncUserFromServerUseCase,
      PremiumPreferences premiumPreferences, BillingRepository billingRepository,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      SavedStateHandle savedStateHandle) {
    return new GetPremiumViewModel(userAccountRepository, fetchInAppPremiumProductsUseCase, restorePremiumPurchaseUseCase, buyPremiumUseCase, transferPremiumSubscriptionUseCase, analyticsTracker, syncUserFromServerUseCase, premiumPreferences, billingRepository, isServerFeatureAvailableUseCase, savedStateHandle);
  }
}
