/*
 * Builds ShouldShowClubRecommendationSnackbarUseCase objects for Dagger from four dependencies:
 * the user account repository, the round interactor, the round repository and the round analytics
 * tracker. A caller either passes providers to create and later calls get, or passes ready objects
 * straight to newInstance. Both paths end in the same four-argument constructor call. The factory
 * keeps no built instance, so each get() asks every provider again and returns a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldShowClubRecommendationSnackbarUseCase_Factory implements Factory<ShouldShowClubRecommendationSnackbarUseCase> {
  /**
   * Providers are stored instead of their values so that nothing is resolved until get() runs.
   * Each field is final and is set once by the constructor.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public ShouldShowClubRecommendationSnackbarUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
  }

  @Override
  public ShouldShowClubRecommendationSnackbarUseCase get() {
    // Providers are resolved left to right, so the user account repository is fetched first. If
    // any provider throws, no use case is built and the exception reaches the caller of get().
    return newInstance(userAccountRepositoryProvider.get(), roundInteractorProvider.get(), roundRepositoryProvider.get(), roundAnalyticsTrackerProvider.get());
  }

  public static ShouldShowClubRecommendationSnackbarUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider) {
    return new ShouldShowClubRecommendationSnackbarUseCase_Factory(userAccountRepositoryProvider, roundInteractorProvider, roundRepositoryProvider, roundAnalyticsTrackerProvider);
  }

  public static ShouldShowClubRecommendationSnackbarUseCase newInstance(
      UserAccountRepository userAccountRepository, RoundInteractor roundInteractor,
      RoundRepository roundRepository, RoundAnalyticsTracker roundAnalyticsTracker) {
    // Arguments are passed by position, so this order must match the use case constructor's
    // parameter order.
    return new ShouldShowClubRecommendationSnackbarUseCase(userAccountRepository, roundInteractor, roundRepository, roundAnalyticsTracker);
  }
}
