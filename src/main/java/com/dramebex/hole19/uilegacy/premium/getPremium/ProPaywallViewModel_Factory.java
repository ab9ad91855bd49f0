/*
 * Builds ProPaywallViewModel from eleven providers: repositories, premium purchase use cases,
 * analytics, user sync, preferences, billing, a feature-availability check and the
 * SavedStateHandle. create stores the providers. Each get call takes one value from every provider
 * and passes them, in constructor order, to newInstance, which calls the ViewModel constructor.
 * The factory caches nothing, so every get returns a new ViewModel.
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
public final class ProPaywallViewModel_Factory implements Factory<ProPaywallViewModel> {
    /**
     * Fields are listed alphabetically, but the constructor assigns them from positional
     * parameters in this order: user account, fetch products, restore, buy, transfer, analytics,
     * sync user, preferences, billing, feature check, saved state.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<BillingRepository> billingRepositoryProvider;
    public final Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider;
    public final Provider<FetchPremiumProductsUseCase> fetchPremiumProductsUseCaseProvider;
    public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;
    public final Provider<PremiumPreferences> premiumPreferencesProvider;
    public final Provider<RestorePremiumPurchaseUseCase> restorePremiumPurchaseUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;
    public final Provider<TransferPremiumSubscriptionUseCase> transferPremiumSubscriptionUseCaseProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;

    /**
     * Every parameter has a distinct type, so passing providers in the wrong order fails to
     * compile instead of wiring the wrong dependency.
     */
    public ProPaywallViewModel_Factory(Provider<UserAccountRepository> provider, Provider<FetchPremiumProductsUseCase> provider2, Provider<RestorePremiumPurchaseUseCase> provider3, Provider<BuyPremiumUseCase> provider4, Provider<TransferPremiumSubscriptionUseCase> provider5, Provider<AnalyticsTracker> provider6, Provider<SyncUserFromServerUseCase> provider7, Provider<PremiumPreferences> provider8, Provider<BillingRepository> provider9, Provider<IsServerFeatureAvailableUseCase> provider10, Provider<SavedStateHandle> provider11) {
        this.userAccountRepositoryProvider = provider;
        this.fetchPremiumProductsUseCaseProvider = provider2;
        this.restorePremiumPurchaseUseCaseProvider = provider3;
        this.buyPremiumUseCaseProvider = provider4;
        this.transferPremiumSubscriptionUseCaseProvider = provider5;
        this.analyticsTrackerProvider = provider6;
        this.syncUserFromServerUseCaseProvider = provider7;
        this.premiumPreferencesProvider = provider8;
        this.billingRepositoryProvider = provider9;
        this.isServerFeatureAvailableUseCaseProvider = provider10;
        this.savedStateHandleProvider = provider11;
    }

    @Override
    public ProPaywallViewModel get() {
        // Calls each provider's get on every invocation, in argument order. Whether a value is
        // fresh or shared depends on that provider's own binding, not on this factory.
        return newInstance(this.userAccountRepositoryProvider.get(), this.fetchPremiumProductsUseCaseProvider.get(), this.restorePremiumPurchaseUseCaseProvider.get(), this.buyPremiumUseCaseProvider.get(), this.transferPremiumSubscriptionUseCaseProvider.get(), this.analyticsTrackerProvider.get(), this.syncUserFromServerUseCaseProvider.get(), this.premiumPreferencesProvider.get(), this.billingRepositoryProvider.get(), this.isServerFeatureAvailableUseCaseProvider.get(), this.savedStateHandleProvider.get());
    }

    /**
     * Returns a new factory on each call, because the instance holds the providers it was given
     * and cannot be shared the way a dependency-free factory can.
     */
    public static ProPaywallViewModel_Factory create(Provider<UserAccountRepository> provider, Provider<FetchPremiumProductsUseCase> provider2, Provider<RestorePremiumPurchaseUseCase> provider3, Provider<BuyPremiumUseCase> provider4, Provider<TransferPremiumSubscriptionUseCase> provider5, Provider<AnalyticsTracker> provider6, Provider<SyncUserFromServerUseCase> provider7, Provider<PremiumPreferences> provider8, Provider<BillingRepository> provider9, Provider<IsServerFeatureAvailableUseCase> provider10, Provider<SavedStateHandle> provider11) {
        return new ProPaywallViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Lets callers that already hold resolved dependencies build the ViewModel without providers.
     * The argument order must match the ProPaywallViewModel constructor.
     */
    public static ProPaywallViewModel newInstance(UserAccountRepository userAccountRepository, FetchPremiumProductsUseCase fetchPremiumProductsUseCase, RestorePremiumPurchaseUseCase restorePremiumPurchaseUseCase, BuyPremiumUseCase buyPremiumUseCase, TransferPremiumSubscriptionUseCase transferPremiumSubscriptionUseCase, AnalyticsTracker analyticsTracker, SyncUserFromServerUseCase syncUserFromServerUseCase, PremiumPreferences premiumPreferences, BillingRepository billingRepository, IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase, SavedStateHandle savedStateHandle) {
        return new ProPaywallViewModel(userAccountRepository, fetchPremiumProductsUseCase, restorePremiumPurchaseUseCase, buyPremiumUseCase, transferPremiumSubscriptionUseCase, analyticsTracker, syncUserFromServerUseCase, premiumPreferences, billingRepository, isServerFeatureAvailableUseCase, savedStateHandle);
    }
}
