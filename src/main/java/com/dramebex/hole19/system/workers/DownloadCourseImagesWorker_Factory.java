/*
 * Builds DownloadCourseImagesWorker by calling its constructor and then writing a
 * DownloadCourseUseCase into its field through DownloadCourseImagesWorker_MembersInjector. The use
 * case comes from a provider held for the factory's lifetime. Whether workers share one use case
 * or each gets its own depends on how that provider is bound.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadCourseImagesWorker_Factory {
  /**
   * Asked exactly once for each worker that get builds.
   */
  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public DownloadCourseImagesWorker_Factory(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider) {
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
  }

  /**
   * The order matters: the instance has to exist before its field can be set.
   */
  public DownloadCourseImagesWorker get(Context appContext, WorkerParameters workerParams) {
    DownloadCourseImagesWorker instance = newInstance(appContext, workerParams);
    // Because this runs after construction, the worker's constructor sees downloadCourseUseCase as
    // unset.
    DownloadCourseImagesWorker_MembersInjector.injectDownloadCourseUseCase(instance, downloadCourseUseCaseProvider.get());
    return instance;
  }

  public static DownloadCourseImagesWorker_Factory create(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider) {
    return new DownloadCourseImagesWorker_Factory(downloadCourseUseCaseProvider);
  }

  /**
   * Gives a worker without injection. A caller using this alone must set downloadCourseUseCase
   * itself.
   */
  public static DownloadCourseImagesWorker newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new DownloadCourseImagesWorker(appContext, workerParams);
  }
}
