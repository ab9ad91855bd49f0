/*
 * Builds WelcomeViewModel instances for Dagger from a user account repository and an analytics
 * tracker. create stores the two providers, and get pulls a value from each on every call and
 * passes them to newInstance. newInstance is the one place that calls the view model constructor,
 * with the repository first and the tracker second.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;

    /**
     * Stores providers rather than values so each get call asks them again instead of reusing one
     * fixed pair of dependencies.
     */
    public WelcomeViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.userAccountRepositoryProvider = userAccountRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public WelcomeViewModel get() {
        return newInstance(this.userAccountRepositoryProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static WelcomeViewModel_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WelcomeViewModel_Factory(userAccountRepositoryProvider, analyticsTrackerProvider);
    }

    public static WelcomeViewModel newInstance(UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker) {
        return new WelcomeViewModel(userAccountRepository, analyticsTracker);
    }
}
