/*
 * Builds HandicapDetailsViewModel instances for Dagger from five providers: the analytics tracker,
 * user general preferences, the eligible scoring statistics use case, the user account repository
 * and the ads delegate factory. create() only stores the providers. get() pulls one value from
 * each provider and passes them to newInstance(), which calls the view model constructor in that
 * fixed argument order. Nothing is cached here, so whether a dependency is shared or fresh depends
 * on the binding behind each provider.
 */
package com.dramebex.hole19.ui.performance.handicap;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandicapDetailsViewModel_Factory implements Factory<HandicapDetailsViewModel> {
  /**
   * The providers are read on each get(), not at construction, so this factory never holds
   * resolved dependencies itself.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  public HandicapDetailsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.getEligibleScoringStatisticsUseCaseProvider = getEligibleScoringStatisticsUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so each provider is called once in declaration
   * order. If any provider throws, the view model is never constructed.
   */
  @Override
  public HandicapDetailsViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userGeneralPreferencesProvider.get(), getEligibleScoringStatisticsUseCaseProvider.get(), userAccountRepositoryProvider.get(), adsDelegateFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call returns a new factory.
   */
  public static HandicapDetailsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetEligibleScoringStatisticsUseCase> getEligibleScoringStatisticsUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new HandicapDetailsViewModel_Factory(analyticsTrackerProvider, userGeneralPreferencesProvider, getEligibleScoringStatisticsUseCaseProvider, userAccountRepositoryProvider, adsDelegateFactoryProvider);
  }

  /**
   * Builds a view model from already resolved dependencies, bypassing the providers. The argument
   * order must match the view model constructor.
   */
  public static HandicapDetailsViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserGeneralPreferences userGeneralPreferences,
      GetEligibleScoringStatisticsUseCase getEligibleScoringStatisticsUseCase,
      UserAccountRepository userAccountRepository, ReachCampaignAdsDelegateFactory adsDelegateFactory) {
    return new HandicapDetailsViewModel(analyticsTracker, userGeneralPreferences, getEligibleScoringStatisticsUseCase, userAccountRepository, adsDelegateFactory);
  }
}
