/*
 * Builds AppConfigWorker in two steps. It first calls the constructor with the Context and
 * WorkerParameters, then writes an AppConfigRepository into the worker's field through
 * AppConfigWorker_MembersInjector. The repository comes from a provider held for the factory's
 * lifetime. Whether each get returns a new or a shared repository depends on how that provider is
 * bound.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.repository.AppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigWorker_Factory {
  /**
   * Asked once for every worker built by get.
   */
  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public AppConfigWorker_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public AppConfigWorker get(Context appContext, WorkerParameters workerParams) {
    AppConfigWorker instance = newInstance(appContext, workerParams);
    // The field is written only after the constructor returns, so the constructor must not use
    // appConfigRepository; at that point it is still unset.
    AppConfigWorker_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    return instance;
  }

  public static AppConfigWorker_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AppConfigWorker_Factory(appConfigRepositoryProvider);
  }

  /**
   * Calls only the constructor, so the repository field is left unset. Only get injects it.
   */
  public static AppConfigWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new AppConfigWorker(appContext, workerParams);
  }
}
