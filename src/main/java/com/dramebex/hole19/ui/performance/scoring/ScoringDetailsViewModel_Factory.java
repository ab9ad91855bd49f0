/*
 * Builds ScoringDetailsViewModel from nine dependency providers. create only stores the providers
 * and resolves nothing. Each get call asks every provider for a value at that moment and passes
 * the nine results to newInstance, which calls the ViewModel constructor. Whether separate get
 * calls share dependency instances depends on how each provider is scoped, not on this class, and
 * every get returns a new ViewModel.
 */
package com.dramebex.hole19.ui.performance.scoring;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase;
import com.dramebex.hole19.domain.performance.usecases.UserHasEnoughRoundHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScoringDetailsViewModel_Factory implements Factory<ScoringDetailsViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters. Each one is
     * matched by name in the constructor, not by position.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;
    public final Provider<GetEligibleRoundsStatisticsUseCase> getEligibleRoundsStatisticsUseCaseProvider;
    public final Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider;
    public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;
    public final Provider<StatisticsRepository> statisticsRepositoryProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;
    public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;
    public final Provider<UserHasEnoughRoundHistoryUseCase> userHasEnoughRoundHistoryUseCaseProvider;

    /**
     * The parameter order is positional: provider is the scoring use case, provider2 the rounds
     * use case, provider3 the round-history check, and so on up to provider9, the ads delegate
     * factory. Because all nine types differ, passing them in the wrong order fails to compile
     * instead of wiring the wrong dependency.
     */
    public ScoringDetailsViewModel_Factory(Provider<GetEligibleScoringStatisticsUseCase> provider, Provider<GetEligibleRoundsStatisticsUseCase> provider2, Provider<UserHasEnoughRoundHistoryUseCase> provider3, Provider<StatisticsRepository> provider4, Provider<StatisticsFilterInMemoryRepository> provider5, Provider<UserGeneralPreferences> provider6, Provider<AnalyticsTracker> provider7, Provider<UserAccountRepository> provider8, Provider<ReachCampaignAdsDelegateFactory> provider9) {
        this.getEligibleScoringStatisticsUseCaseProvider = provider;
        this.getEligibleRoundsStatisticsUseCaseProvider = provider2;
        this.userHasEnoughRoundHistoryUseCaseProvider = provider3;
        this.statisticsRepositoryProvider = provider4;
        this.statisticsFilterInMemoryRepositoryProvider = provider5;
        this.userGeneralPreferencesProvider = provider6;
        this.analyticsTrackerProvider = provider7;
        this.userAccountRepositoryProvider = provider8;
        this.adsDelegateFactoryProvider = provider9;
    }

    /**
     * Returns a new factory on every call and keeps no cached instance.
     */
    public static ScoringDetailsViewModel_Factory create(Provider<GetEligibleScoringStatisticsUseCase> provider, Provider<GetEligibleRoundsStatisticsUseCase> provider2, Provider<UserHasEnoughRoundHistoryUseCase> provider3, Provider<StatisticsRepository> provider4, Provider<StatisticsFilterInMemoryRepository> provider5, Provider<UserGeneralPreferences> provider6, Provider<AnalyticsTracker> provider7, Provider<UserAccountRepository> provider8, Provider<ReachCampaignAdsDelegateFactory> provider9) {
        return new ScoringDetailsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Takes resolved dependencies directly and keeps the same nine-argument order as the ViewModel
     * constructor.
     */
    public static ScoringDetailsViewModel newInstance(GetEligibleScoringStatisticsUseCase getEligibleScoringStatisticsUseCase, GetEligibleRoundsStatisticsUseCase getEligibleRoundsStatisticsUseCase, UserHasEnoughRoundHistoryUseCase userHasEnoughRoundHistoryUseCase, StatisticsRepository statisticsRepository, StatisticsFilterInMemoryRepository statisticsFilterInMemoryRepository, UserGeneralPreferences userGeneralPreferences, AnalyticsTracker analyticsTracker, UserAccountRepository userAccountRepository, ReachCampaignAdsDelegateFactory reachCampaignAdsDelegateFactory) {
        return new ScoringDetailsViewModel(getEligibleScoringStatisticsUseCase, getEligibleRoundsStatisticsUseCase, userHasEnoughRoundHistoryUseCase, statisticsRepository, statisticsFilterInMemoryRepository, userGeneralPreferences, analyticsTracker, userAccountRepository, reachCampaignAdsDelegateFactory);
    }

    @Override // javax.inject.Provider
    public ScoringDetailsViewModel get() {
        // Java evaluates the arguments left to right, so the providers are called in constructor
        // order. For example, if the fourth provider (StatisticsRepository) throws, the first
        // three have already been asked for values and no ViewModel is built.
        return newInstance(this.getEligibleScoringStatisticsUseCaseProvider.get(), this.getEligibleRoundsStatisticsUseCaseProvider.get(), this.userHasEnoughRoundHistoryUseCaseProvider.get(), this.statisticsRepositoryProvider.get(), this.statisticsFilterInMemoryRepositoryProvider.get(), this.userGeneralPreferencesProvider.get(), this.analyticsTrackerProvider.get(), this.userAccountRepositoryProvider.get(), this.adsDelegateFactoryProvider.get());
    }
}
