/*
 * Dagger factory that builds a RoundDistancesPresenter from eight dependency providers. create()
 * and the constructor take the providers in a fixed positional order. get() asks each provider for
 * one value in that order and passes them to newInstance(), which calls the presenter constructor
 * with the same order. The scope metadata is empty, and every get() call runs new
 * RoundDistancesPresenter. Only the providers themselves decide whether their dependencies are
 * shared.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.CalculateHoleDistancesFromLocationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.FetchGpsAccuracyUseCase;
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.PlaysLikeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundDistancesPresenter_Factory implements Factory<RoundDistancesPresenter> {
    /**
     * The fields are listed in a different order from the parameters; the constructor pairs each
     * provider with its field by position.
     */
    public final Provider<CalculateHoleDistancesFromLocationUseCase> calculateHoleDistancesFromLocationUseCaseProvider;
    public final Provider<FetchGpsAccuracyUseCase> fetchGpsAccuracyUseCaseProvider;
    public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;
    public final Provider<PlaysLikeProvider> playsLikeProvider;
    public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;
    public final Provider<RoundInteractor> roundInteractorProvider;
    public final Provider<RoundUserLocationProvider> roundUserLocationProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;

    /**
     * Positional parameters map by type, from provider as the interactor through provider8 as the
     * user account repository. Every type differs, so a swapped pair fails to compile instead of
     * wiring the wrong dependency. provider6 fills playsLikeRepositoryProvider and holds a
     * PhonePlaysLikeRepository, which is separate from provider7's PlaysLikeProvider.
     */
    public RoundDistancesPresenter_Factory(Provider<RoundInteractor> provider, Provider<FetchGpsAccuracyUseCase> provider2, Provider<RoundAnalyticsTracker> provider3, Provider<RoundUserLocationProvider> provider4, Provider<CalculateHoleDistancesFromLocationUseCase> provider5, Provider<PhonePlaysLikeRepository> provider6, Provider<PlaysLikeProvider> provider7, Provider<UserAccountRepository> provider8) {
        this.roundInteractorProvider = provider;
        this.fetchGpsAccuracyUseCaseProvider = provider2;
        this.roundAnalyticsTrackerProvider = provider3;
        this.roundUserLocationProvider = provider4;
        this.calculateHoleDistancesFromLocationUseCaseProvider = provider5;
        this.playsLikeRepositoryProvider = provider6;
        this.playsLikeProvider = provider7;
        this.userAccountRepositoryProvider = provider8;
    }

    @Override
    public RoundDistancesPresenter get() {
        // Resolves all eight dependencies in constructor order on each call, so providers that
        // create fresh objects give each presenter its own. If any provider throws, no presenter
        // is built.
        return newInstance(this.roundInteractorProvider.get(), this.fetchGpsAccuracyUseCaseProvider.get(), this.roundAnalyticsTrackerProvider.get(), this.roundUserLocationProvider.get(), this.calculateHoleDistancesFromLocationUseCaseProvider.get(), this.playsLikeRepositoryProvider.get(), this.playsLikeProvider.get(), this.userAccountRepositoryProvider.get());
    }

    /**
     * Static wrapper around the constructor with the same parameter order.
     */
    public static RoundDistancesPresenter_Factory create(Provider<RoundInteractor> provider, Provider<FetchGpsAccuracyUseCase> provider2, Provider<RoundAnalyticsTracker> provider3, Provider<RoundUserLocationProvider> provider4, Provider<CalculateHoleDistancesFromLocationUseCase> provider5, Provider<PhonePlaysLikeRepository> provider6, Provider<PlaysLikeProvider> provider7, Provider<UserAccountRepository> provider8) {
        return new RoundDistancesPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the presenter directly from dependencies that are already resolved, with no provider
     * lookups. get() delegates here, so a change to the presenter constructor must be mirrored in
     * this method, get(), create() and this factory's constructor.
     */
    public static RoundDistancesPresenter newInstance(RoundInteractor roundInteractor, FetchGpsAccuracyUseCase fetchGpsAccuracyUseCase, RoundAnalyticsTracker roundAnalyticsTracker, RoundUserLocationProvider roundUserLocationProvider, CalculateHoleDistancesFromLocationUseCase calculateHoleDistancesFromLocationUseCase, PhonePlaysLikeRepository phonePlaysLikeRepository, PlaysLikeProvider playsLikeProvider, UserAccountRepository userAccountRepository) {
        return new RoundDistancesPresenter(roundInteractor, fetchGpsAccuracyUseCase, roundAnalyticsTracker, roundUserLocationProvider, calculateHoleDistancesFromLocationUseCase, phonePlaysLikeRepository, playsLikeProvider, userAccountRepository);
    }
}
