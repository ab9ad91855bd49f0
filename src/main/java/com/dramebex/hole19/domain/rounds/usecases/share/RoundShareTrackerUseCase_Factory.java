/*
 * Builds RoundShareTrackerUseCase objects on demand from five dependency providers, following the
 * Factory contract so a dependency graph can request an instance whenever one is needed. The
 * constructor or create hands the providers in once, and they are kept in final fields. Each get
 * call resolves all five in the order the use case's constructor expects and passes the results to
 * newInstance, which does the plain construction. Nothing here changes after construction or
 * caches the built use case, so every get yields a new object.
 */
package com.dramebex.hole19.domain.rounds.usecases.share;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.courses.usecases.GetFacilityAndCourseInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetOrDownloadRoundUseCase;
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoundShareTrackerUseCase_Factory implements Factory<RoundShareTrackerUseCase> {
  // Providers are stored unresolved, and the constructor fetches nothing. A dependency is built
  // only when get runs.
  public final Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider;

  public final Provider<GetFacilityAndCourseInfoUseCase> getFacilityAndCourseInfoUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RoundShareTrackerUseCase_Factory(
      Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider,
      Provider<GetFacilityAndCourseInfoUseCase> getFacilityAndCourseInfoUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPlayedRoundsByUserUseCaseProvider = getPlayedRoundsByUserUseCaseProvider;
    this.getFacilityAndCourseInfoUseCaseProvider = getFacilityAndCourseInfoUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getOrDownloadRoundUseCaseProvider = getOrDownloadRoundUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RoundShareTrackerUseCase get() {
    // Java evaluates these arguments left to right, so the repository is obtained after both use
    // cases and before the tracker. A provider that throws aborts the whole call before any use
    // case exists.
    return newInstance(getPlayedRoundsByUserUseCaseProvider.get(), getFacilityAndCourseInfoUseCaseProvider.get(), roundRepositoryProvider.get(), getOrDownloadRoundUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static RoundShareTrackerUseCase_Factory create(
      Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider,
      Provider<GetFacilityAndCourseInfoUseCase> getFacilityAndCourseInfoUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoundShareTrackerUseCase_Factory(getPlayedRoundsByUserUseCaseProvider, getFacilityAndCourseInfoUseCaseProvider, roundRepositoryProvider, getOrDownloadRoundUseCaseProvider, analyticsTrackerProvider);
  }

  // Takes dependencies that are already built, so a caller that holds them can construct the use
  // case without wrapping each one in a Provider.
  public static RoundShareTrackerUseCase newInstance(
      GetPlayedRoundsByUserUseCase getPlayedRoundsByUserUseCase,
      GetFacilityAndCourseInfoUseCase getFacilityAndCourseInfoUseCase,
      RoundRepository roundRepository, GetOrDownloadRoundUseCase getOrDownloadRoundUseCase,
      AnalyticsTracker analyticsTracker) {
    return new RoundShareTrackerUseCase(getPlayedRoundsByUserUseCase, getFacilityAndCourseInfoUseCase, roundRepository, getOrDownloadRoundUseCase, analyticsTracker);
  }
}
