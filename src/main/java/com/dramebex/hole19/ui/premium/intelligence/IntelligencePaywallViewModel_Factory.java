/*
 * Builds IntelligencePaywallViewModel instances for Dagger from eleven providers, one per
 * constructor argument. The providers are stored once, through the constructor or create(), and
 * each call to get() pulls a value from every provider and passes them to newInstance(), which
 * calls the ViewModel constructor. The factory itself caches nothing, so each get() yields a new
 * ViewModel; whether the dependencies are shared between those ViewModels depends only on how each
 * provider is scoped.
 */
package com.dramebex.hole19.ui.premium.intelligence;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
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
public final class IntelligencePaywallViewModel_Factory implements Factory<IntelligencePaywallViewModel> {
  /**
   * The eleven provider fields are declared in the same order as the ViewModel constructor's
   * parameters, and within this class only get() reads them.
   */
  public final Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider;

  public final Provider<FetchPremiumProductsUseCase> fetchPremiumProductsUseCaseProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider;

  public final Provider<TransferPremiumSubscriptionUseCase> transferPremiumSubscriptionUseCaseProvider;

  public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  /**
   * Supplies the saved-state handle, the last constructor argument; get() asks for it per
   * ViewModel like every other dependency.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers as given without checking them, so a null provider is not noticed here
   * and fails with a NullPointerException only when get() calls it.
   */
  public IntelligencePaywallViewModel_Factory(
      Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider,
      Provider<FetchPremiumProductsUseCase> fetchPremiumProductsUseCaseProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider,
      Provider<TransferPremiumSubscriptionUseCase> transferPremiumSubscriptionUseCaseProvider,
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.buyPremiumUseCaseProvider = buyPremiumUseCaseProvider;
    this.fetchPremiumProductsUseCaseProvider = fetchPremiumProductsUseCaseProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.restorePremiumPurchaseUseCaseProvider = restorePremiumPurchaseUseCaseProvider;
    this.transferPremiumSubscriptionUseCaseProvider = transferPremiumSubscriptionUseCaseProvider;
    this.syncUserFromServerUseCaseProvider = syncUserFromServerUseCaseProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IntelligencePaywallViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // from the purchase use case to the saved-state handle; if any provider throws, the later ones
    // are not called and no ViewModel is built.
    return newInstance(buyPremiumUseCaseProvider.get(), fetchPremiumProductsUseCaseProvider.get(), billingRepositoryProvider.get(), userAccountRepositoryProvider.get(), restorePremiumPurchaseUseCaseProvider.get(), transferPremiumSubscriptionUseCaseProvider.get(), syncUserFromServerUseCaseProvider.get(), endpointManagerProvider.get(), analyticsTrackerProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory, unlike the
   * shared instance returned by the key-set factory's create().
   */
  public static IntelligencePaywallViewModel_Factory create(
      Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider,
      Provider<FetchPremiumProductsUseCase> fetchPremiumProductsUseCaseProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider,
      Provider<TransferPremiumSubscriptionUseCase> transferPremiumSubscriptionUseCaseProvider,
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IntelligencePaywallViewModel_Factory(buyPremiumUseCaseProvider, fetchPremiumProductsUseCaseProvider, billingRepositoryProvider, userAccountRepositoryProvider, restorePremiumPurchaseUseCaseProvider, transferPremiumSubscriptionUseCaseProvider, syncUserFromServerUseCaseProvider, endpointManagerProvider, analyticsTrackerProvider, isServerFeatureAvailableUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies, skipping the providers, so a caller
   * that holds concrete instances can construct it directly; no argument is checked here.
   */
  public static IntelligencePaywallViewModel newInstance(BuyPremiumUseCase buyPremiumUseCase,
      FetchPremiumProductsUseCase fetchPremiumProductsUseCase,
      BillingRepository billingRepository, UserAccountRepository userAccountRepository,
      RestorePremiumPurchaseUseCase restorePremiumPurchaseUseCase,
      TransferPremiumSubscriptionUseCase transferPremiumSubscriptionUseCase,
      SyncUserFromServerUseCase syncUserFromServerUseCase, EndpointManager endpointManager,
      AnalyticsTracker analyticsTracker,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase, SavedStateHandle savedStateHandle) {
    return new IntelligencePaywallViewModel(buyPremiumUseCase, fetchPremiumProductsUseCase, billingRepository, userAccountRepository, restorePremiumPurchaseUseCase, transferPremiumSubscriptionUseCase, syncUserFromServerUseCase, endpointManager, analyticsTracker, isServerFeatureAvailableUseCase, savedStateHandle);
  }
}
