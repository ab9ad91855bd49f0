/*
 * Assembles DownloadCourseUseCase for Dagger from six dependencies: the courses and polygon
 * repositories, the image download use case, the use case that decides whether images should be
 * downloaded, an elevation map fetch use case and an analytics tracker. Two of these are use cases
 * with dependencies of their own, so resolving this one can set off further constructions.
 * Providers are stored at construction and asked for instances only in get(), which passes the six
 * results to newInstance in constructor order.
 */
package com.dramebex.hole19.domain.courses.usecases.download;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;
import com.dramebex.hole19.data.repository.courses.PolygonRepository;
import com.dramebex.hole19.domain.courses.usecases.FetchElevationMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadCourseUseCase_Factory implements Factory<DownloadCourseUseCase> {
  public final Provider<CoursesRepository> coursesRepositoryProvider;

  /**
   * Kept as a provider like the others, so the image download use case and its own four
   * dependencies are not built until get() runs.
   */
  public final Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider;

  /**
   * Paired with the image download provider; both are resolved on each get() call.
   */
  public final Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider;

  public final Provider<FetchElevationMapUseCase> fetchElevationMapUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<PolygonRepository> polygonRepositoryProvider;

  public DownloadCourseUseCase_Factory(Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider,
      Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider,
      Provider<FetchElevationMapUseCase> fetchElevationMapUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PolygonRepository> polygonRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.downloadCourseImagesUseCaseProvider = downloadCourseImagesUseCaseProvider;
    this.shouldDownloadCourseImagesUseCaseProvider = shouldDownloadCourseImagesUseCaseProvider;
    this.fetchElevationMapUseCaseProvider = fetchElevationMapUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.polygonRepositoryProvider = polygonRepositoryProvider;
  }

  @Override
  public DownloadCourseUseCase get() {
    // All six providers are queried on every call in the order listed, so a failure in any one
    // stops construction before the use case exists.
    return newInstance(coursesRepositoryProvider.get(), downloadCourseImagesUseCaseProvider.get(), shouldDownloadCourseImagesUseCaseProvider.get(), fetchElevationMapUseCaseProvider.get(), analyticsTrackerProvider.get(), polygonRepositoryProvider.get());
  }

  public static DownloadCourseUseCase_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider,
      Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider,
      Provider<FetchElevationMapUseCase> fetchElevationMapUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PolygonRepository> polygonRepositoryProvider) {
    return new DownloadCourseUseCase_Factory(coursesRepositoryProvider, downloadCourseImagesUseCaseProvider, shouldDownloadCourseImagesUseCaseProvider, fetchElevationMapUseCaseProvider, analyticsTrackerProvider, polygonRepositoryProvider);
  }

  /**
   * Direct constructor path that takes concrete instances and bypasses every provider.
   */
  public static DownloadCourseUseCase newInstance(CoursesRepository coursesRepository,
      DownloadCourseImagesUseCase downloadCourseImagesUseCase,
      ShouldDownloadCourseImagesUseCase shouldDownloadCourseImagesUseCase,
      FetchElevationMapUseCase fetchElevationMapUseCase, AnalyticsTracker analyticsTracker,
      PolygonRepository polygonRepository) {
    return new DownloadCourseUseCase(coursesRepository, downloadCourseImagesUseCase, shouldDownloadCourseImagesUseCase, fetchElevationMapUseCase, analyticsTracker, polygonRepository);
  }
}
