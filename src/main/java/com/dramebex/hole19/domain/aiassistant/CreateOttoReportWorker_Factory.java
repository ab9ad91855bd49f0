/*
 * Builds CreateOttoReportWorker from two runtime values and one injected dependency. It does not
 * implement Factory because get takes the context and worker parameters as arguments. The
 * in-memory report repository is resolved from its provider on each call.
 */
package com.dramebex.hole19.domain.aiassistant;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOttoReportWorker_Factory {
  public final Provider<OttoReportInMemoryRepository> repositoryProvider;

  public CreateOttoReportWorker_Factory(Provider<OttoReportInMemoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public CreateOttoReportWorker get(Context context, WorkerParameters params) {
    // Called by the assisted factory implementation each time a worker is requested.
    return newInstance(context, params, repositoryProvider.get());
  }

  public static CreateOttoReportWorker_Factory create(
      Provider<OttoReportInMemoryRepository> repositoryProvider) {
    return new CreateOttoReportWorker_Factory(repositoryProvider);
  }

  /**
   * Argument order matches the worker constructor: context, params, then repository.
   */
  public static CreateOttoReportWorker newInstance(Context context, WorkerParameters params,
      OttoReportInMemoryRepository repository) {
    return new CreateOttoReportWorker(context, params, repository);
  }
}
