/*
 * Builds DownloadFullCourseAndElevationUseCase objects for Dagger from three providers:
 * DownloadFullCourseUseCase, ShouldDownloadCourseImagesUseCase and FetchElevationMapUseCase.
 * create() only records the providers, and get() resolves all three and hands them to
 * newInstance(). Two of these dependencies are themselves use cases, so one get() here can set off
 * further construction down the chain. For example, when DownloadFullCourseUseCase_Factory backs
 * the first provider, it builds its own three dependencies first.
 */
package com.dramebex.hole19.domain.courses.usecases.download;

import com.dramebex.hole19.domain.courses.usecases.FetchElevationMapUseCase;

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
public final class DownloadFullCourseAndElevationUseCase_Factory implements Factory<DownloadFullCourseAndElevationUseCase> {
  // The three provider fields are final, fixed at construction and read only by get().
  public final Provider<DownloadFullCourseUseCase> downloadFullCourseUseCaseProvider;

  public final Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider;

  public final Provider<FetchElevationMapUseCase> fetchElevationMapUseCaseProvider;

  public DownloadFullCourseAndElevationUseCase_Factory(
      Provider<DownloadFullCourseUseCase> downloadFullCourseUseCaseProvider,
      Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider,
      Provider<FetchElevationMapUseCase> fetchElevationMapUseCaseProvider) {
    this.downloadFullCourseUseCaseProvider = downloadFullCourseUseCaseProvider;
    this.shouldDownloadCourseImagesUseCaseProvider = shouldDownloadCourseImagesUseCaseProvider;
    this.fetchElevationMapUseCaseProvider = fetchElevationMapUseCaseProvider;
  }

  @Override
  public DownloadFullCourseAndElevationUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // full-course download, image-download check, elevation map. That order must match the
    // constructor's parameters. If an earlier provider throws, the later ones are never asked and
    // no use case is built.
    return newInstance(downloadFullCourseUseCaseProvider.get(), shouldDownloadCourseImagesUseCaseProvider.get(), fetchElevationMapUseCaseProvider.get());
  }

  public static DownloadFullCourseAndElevationUseCase_Factory create(
      Provider<DownloadFullCourseUseCase> downloadFullCourseUseCaseProvider,
      Provider<ShouldDownloadCourseImagesUseCase> shouldDownloadCourseImagesUseCaseProvider,
      Provider<FetchElevationMapUseCase> fetchElevationMapUseCaseProvider) {
    return new DownloadFullCourseAndElevationUseCase_Factory(downloadFullCourseUseCaseProvider, shouldDownloadCourseImagesUseCaseProvider, fetchElevationMapUseCaseProvider);
  }

  public static DownloadFullCourseAndElevationUseCase newInstance(
      DownloadFullCourseUseCase downloadFullCourseUseCase,
      ShouldDownloadCourseImagesUseCase shouldDownloadCourseImagesUseCase,
      FetchElevationMapUseCase fetchElevationMapUseCase) {
    return new DownloadFullCourseAndElevationUseCase(downloadFullCourseUseCase, shouldDownloadCourseImagesUseCase, fetchElevationMapUseCase);
  }
}
