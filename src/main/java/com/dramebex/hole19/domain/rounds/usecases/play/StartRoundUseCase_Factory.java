/*
 * Builds StartRoundUseCase for Dagger from seven dependencies: round storage, course download and
 * image-download checks, round analytics tracking and info, location and a performance tracer.
 * create stores the seven providers, and get() resolves them and passes the results to
 * newInstance. newInstance calls the use case constructor with the same values in the same order.
 * Callers that already hold the objects can call newInstance directly and skip the providers. No
 * instance is cached here, so each get() builds a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.analytics.performance.PerfTracer;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.ShouldDownloadCourseImagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.provider.H19LocationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartRoundUseCase_Factory implements Factory<StartRoundUseCase> {
  /**
   * Each of the seven fields holds a provider, not a resolved dependency, so resolution waits
   * until get() is called.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  /**
   * This field is a Provider of an H19LocationProvider, so there are two layers: get() on it
   * returns the location provider object, not a location.
   */
  public final Provider<H19LocationProvider> locationProvider;

  public final Provider<PerfTracer> perfTracerProvider;

  public StartRoundUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<H19LocationProvider> locationProvider, Provider<PerfTracer> perfTracerProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.shouldDownloadCourseImagesUseCaseProvider = shouldDownloadCourseImagesUseCaseProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.locationProvider = locationProvider;
    this.perfTracerProvider = perfTracerProvider;
  }

  @Override
  public StartRoundUseCase get() {
    // All seven providers are resolved in field order before the constructor runs. An exception
    // from any of them stops the build, and no partial use case is returned.
    return newInstance(roundRepositoryProvider.get(), downloadCourseUseCaseProvider.get(), shouldDownloadCourseImagesUseCaseProvider.get(), roundAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), locationProvider.get(), perfTracerProvider.get());
  }

  public static StartRoundUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<H19LocationProvider> locationProvider, Provider<PerfTracer> perfTracerProvider) {
    return new StartRoundUseCase_Factory(roundRepositoryProvider, downloadCourseUseCaseProvider, shouldDownloadCourseImagesUseCaseProvider, roundAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, locationProvider, perfTracerProvider);
  }

  /**
   * The parameters are passed by position into the constructor. Every parameter has a distinct
   * type, so swapping two of them fails to compile instead of miswiring silently.
   */
  public static StartRoundUseCase newInstance(RoundRepository roundRepository,
      DownloadCourseUseCase downloadCourseUseCase,
      ShouldDownloadCourseImagesUseCase shouldDownloadCourseImagesUseCase,
      RoundAnalyticsTracker roundAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      H19LocationProvider locationProvider, PerfTracer perfTracer) {
    // Exactly one constructor call happens per invocation, and nothing here is shared between
    // calls.
    return new StartRoundUseCase(roundRepository, downloadCourseUseCase, shouldDownloadCourseImagesUseCase, roundAnalyticsTracker, getRoundAnalyticsInfoUseCase, locationProvider, perfTracer);
  }
}
