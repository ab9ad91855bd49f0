/*
 * Supplies UpdateCoursesUseCase to Dagger from providers of DownloadCourseUseCase and
 * GetCoursesToUpdateUseCase. UpdateCoursesUseCase is also the type that the worker factory and
 * members injector here put into CourseUpdateWorker. get() resolves both providers on each call,
 * the download use case first, and hands them to newInstance.
 */
package com.dramebex.hole19.uilegacy.courses.common.usecases;

import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCoursesUseCase_Factory implements Factory<UpdateCoursesUseCase> {
  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  /**
   * The field name drops the "get" that begins the provided type's name, but it holds the
   * GetCoursesToUpdateUseCase provider passed as the second argument.
   */
  public final Provider<GetCoursesToUpdateUseCase> coursesToUpdateUseCaseProvider;

  public UpdateCoursesUseCase_Factory(Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<GetCoursesToUpdateUseCase> coursesToUpdateUseCaseProvider) {
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.coursesToUpdateUseCaseProvider = coursesToUpdateUseCaseProvider;
  }

  @Override
  public UpdateCoursesUseCase get() {
    return newInstance(downloadCourseUseCaseProvider.get(), coursesToUpdateUseCaseProvider.get());
  }

  public static UpdateCoursesUseCase_Factory create(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<GetCoursesToUpdateUseCase> coursesToUpdateUseCaseProvider) {
    return new UpdateCoursesUseCase_Factory(downloadCourseUseCaseProvider, coursesToUpdateUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers, for callers that build the use case by
   * hand.
   */
  public static UpdateCoursesUseCase newInstance(DownloadCourseUseCase downloadCourseUseCase,
      GetCoursesToUpdateUseCase getCoursesToUpdateUseCase) {
    return new UpdateCoursesUseCase(downloadCourseUseCase, getCoursesToUpdateUseCase);
  }
}
