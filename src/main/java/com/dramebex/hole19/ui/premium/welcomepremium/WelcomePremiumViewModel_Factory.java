/*
 * Builds WelcomePremiumViewModel instances for Dagger from three providers. Each get() pulls one
 * value from every provider and passes them to newInstance, so every call yields a new view model
 * whose dependencies follow the providers' own scoping. create is the static entry used to build
 * the factory, and newInstance constructs the view model from values that are already resolved.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomePremiumViewModel_Factory implements Factory<WelcomePremiumViewModel> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<PremiumPreferences> premiumPreferencesProvider;
    public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;

    /**
     * The parameter order is sync use case, preferences, analytics, matching the view model
     * constructor; callers of create must pass providers in the same order.
     */
    public WelcomePremiumViewModel_Factory(Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider, Provider<PremiumPreferences> premiumPreferencesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.syncUserFromServerUseCaseProvider = syncUserFromServerUseCaseProvider;
        this.premiumPreferencesProvider = premiumPreferencesProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public WelcomePremiumViewModel get() {
        // Nothing is cached here, so two calls produce two distinct view models.
        return newInstance(this.syncUserFromServerUseCaseProvider.get(), this.premiumPreferencesProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static WelcomePremiumViewModel_Factory create(Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider, Provider<PremiumPreferences> premiumPreferencesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WelcomePremiumViewModel_Factory(syncUserFromServerUseCaseProvider, premiumPreferencesProvider, analyticsTrackerProvider);
    }

    public static WelcomePremiumViewModel newInstance(SyncUserFromServerUseCase syncUserFromServerUseCase, PremiumPreferences premiumPreferences, AnalyticsTracker analyticsTracker) {
        return new WelcomePremiumViewModel(syncUserFromServerUseCase, premiumPreferences, analyticsTracker);
    }
}
