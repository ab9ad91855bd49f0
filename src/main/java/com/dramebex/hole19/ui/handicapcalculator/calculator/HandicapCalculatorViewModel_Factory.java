/*
 * Builds a HandicapCalculatorViewModel from four providers. create and the constructor take them
 * in this order: round metadata repository, analytics tracker, user account repository, saved
 * state handle, and the fields keep that mapping. get pulls one value from each provider and
 * passes them to newInstance in the same order, which matches the view model's constructor.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HandicapCalculatorViewModel_Factory implements Factory<HandicapCalculatorViewModel> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;

    public HandicapCalculatorViewModel_Factory(Provider<RoundMetadataRepository> provider, Provider<AnalyticsTracker> provider2, Provider<UserAccountRepository> provider3, Provider<SavedStateHandle> provider4) {
        this.roundMetadataRepositoryProvider = provider;
        this.analyticsTrackerProvider = provider2;
        this.userAccountRepositoryProvider = provider3;
        this.savedStateHandleProvider = provider4;
    }

    /**
     * Each call asks every provider again, so two calls yield two view models. Whether those view
     * models share dependencies depends on each provider's own scoping.
     */
    @Override
    public HandicapCalculatorViewModel get() {
        return newInstance(this.roundMetadataRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.userAccountRepositoryProvider.get(), this.savedStateHandleProvider.get());
    }

    public static HandicapCalculatorViewModel_Factory create(Provider<RoundMetadataRepository> provider, Provider<AnalyticsTracker> provider2, Provider<UserAccountRepository> provider3, Provider<SavedStateHandle> provider4) {
        return new HandicapCalculatorViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * This method is static so a view model can be built from dependencies already resolved,
     * without any Provider. The argument order must match the constructor call below.
     */
    public static HandicapCalculatorViewModel newInstance(RoundMetadataRepository roundMetadataRepository, AnalyticsTracker analyticsTracker, UserAccountRepository userAccountRepository, SavedStateHandle savedStateHandle) {
        return new HandicapCalculatorViewModel(roundMetadataRepository, analyticsTracker, userAccountRepository, savedStateHandle);
    }
}
