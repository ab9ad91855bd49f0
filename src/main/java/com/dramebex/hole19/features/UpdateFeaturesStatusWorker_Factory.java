/*
 * Builds UpdateFeaturesStatusWorker in two steps. First the worker is constructed from the Context
 * and WorkerParameters supplied at run time. Then the members injector fills its
 * UpdateFeaturesStatus field from the stored provider.
 */
package com.dramebex.hole19.features;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFeaturesStatusWorker_Factory {
  public final Provider<UpdateFeaturesStatus> updateFeaturesStatusProvider;

  public UpdateFeaturesStatusWorker_Factory(
      Provider<UpdateFeaturesStatus> updateFeaturesStatusProvider) {
    this.updateFeaturesStatusProvider = updateFeaturesStatusProvider;
  }

  public static UpdateFeaturesStatusWorker_Factory create(
      Provider<UpdateFeaturesStatus> updateFeaturesStatusProvider) {
    return new UpdateFeaturesStatusWorker_Factory(updateFeaturesStatusProvider);
  }

  /**
   * Constructs the worker only. Its updateFeaturesStatus field is left unset, so a caller using
   * this method alone has to inject that field itself.
   */
  public static UpdateFeaturesStatusWorker newInstance(Context context,
      WorkerParameters params) {
    return new UpdateFeaturesStatusWorker(context, params);
  }

  public UpdateFeaturesStatusWorker get(Context context, WorkerParameters params) {
    UpdateFeaturesStatusWorker instance = newInstance(context, params);
    // Injection runs after construction, so the field is not yet set while the worker's
    // constructor runs.
    UpdateFeaturesStatusWorker_MembersInjector.injectUpdateFeaturesStatus(instance, updateFeaturesStatusProvider.get());
    return instance;
  }
}
