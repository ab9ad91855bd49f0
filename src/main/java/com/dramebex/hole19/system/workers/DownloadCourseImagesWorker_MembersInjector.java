/*
 * Injects DownloadCourseImagesWorker's use-case field. injectMembers takes a value from the
 * provider, and the static injectDownloadCourseUseCase performs the assignment. The factory's get
 * calls the static method directly.
 */
package com.dramebex.hole19.system.workers;

import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DownloadCourseImagesWorker_MembersInjector implements MembersInjector<DownloadCourseImagesWorker> {
  /**
   * Read once per injectMembers call.
   */
  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public DownloadCourseImagesWorker_MembersInjector(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider) {
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
  }

  public static MembersInjector<DownloadCourseImagesWorker> create(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider) {
    return new DownloadCourseImagesWorker_MembersInjector(downloadCourseUseCaseProvider);
  }

  @Override
  public void injectMembers(DownloadCourseImagesWorker instance) {
    // Overwrites any earlier value in the field.
    injectDownloadCourseUseCase(instance, downloadCourseUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.system.workers.DownloadCourseImagesWorker.downloadCourseUseCase")
  public static void injectDownloadCourseUseCase(DownloadCourseImagesWorker instance,
      DownloadCourseUseCase downloadCourseUseCase) {
    // Direct field access requires downloadCourseUseCase to be non-private and reachable from this
    // package.
    instance.downloadCourseUseCase = downloadCourseUseCase;
  }
}
