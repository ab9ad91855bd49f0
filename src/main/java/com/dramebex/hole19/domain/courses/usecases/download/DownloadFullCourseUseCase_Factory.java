/*
 * Produces DownloadFullCourseUseCase objects for Dagger, combining providers of
 * DownloadCourseUseCase, DownloadCourseImagesUseCase and AnalyticsTracker. create() stores them
 * without resolving anything. get() resolves each in turn and passes them to newInstance(), the
 * only place the constructor is called. The object built here is one of the inputs that
 * DownloadFullCourseAndElevationUseCase_Factory asks for.
 */
package com.dramebex.hole19.domain.courses.usecases.download;

import com.dramebex.hole19.analytics.AnalyticsTracker;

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
public final class DownloadFullCourseUseCase_Factory implements Factory<DownloadFullCourseUseCase> {
  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DownloadFullCourseUseCase_Factory(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.downloadCourseImagesUseCaseProvider = downloadCourseImagesUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DownloadFullCourseUseCase get() {
    // Arguments are resolved left to right: course download, then image download, then tracker. If
    // any provider throws, no use case is built and the later providers are not asked. Each
    // successful call returns a new instance.
    return newInstance(downloadCourseUseCaseProvider.get(), downloadCourseImagesUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static DownloadFullCourseUseCase_Factory create(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<DownloadCourseImagesUseCase> downloadCourseImagesUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DownloadFullCourseUseCase_Factory(downloadCourseUseCaseProvider, downloadCourseImagesUseCaseProvider, analyticsTrackerProvider);
  }

  // The parameter order mirrors the constructor. Swapping the two use-case arguments would not
  // compile, because their types differ.
  public static DownloadFullCourseUseCase newInstance(
      DownloadCourseUseCase downloadCourseUseCase,
      DownloadCourseImagesUseCase downloadCourseImagesUseCase, AnalyticsTracker analyticsTracker) {
    return new DownloadFullCourseUseCase(downloadCourseUseCase, downloadCourseImagesUseCase, analyticsTracker);
  }
}
