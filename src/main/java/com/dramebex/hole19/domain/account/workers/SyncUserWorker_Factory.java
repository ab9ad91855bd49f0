/*
 * Builds SyncUserWorker instances. get constructs the worker from the runtime Context and
 * WorkerParameters, then assigns the user sync use case and the clubs repository to its fields
 * from the held providers. create bundles the providers into a factory. newInstance constructs a
 * worker without those fields.
 */
package com.dramebex.hole19.domain.account.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncUserWorker_Factory {
  public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public SyncUserWorker_Factory(
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider) {
    this.syncUserFromServerUseCaseProvider = syncUserFromServerUseCaseProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
  }

  public SyncUserWorker get(Context context, WorkerParameters workerParams) {
    SyncUserWorker instance = new SyncUserWorker(context, workerParams);
    // Assignment happens after construction, so the constructor cannot see these dependencies.
    // Providers are queried on every get, so sharing between workers depends on their scoping.
    instance.syncUserFromServerUseCase = syncUserFromServerUseCaseProvider.get();
    instance.clubsRepository = clubsRepositoryProvider.get();
    return instance;
  }

  public static SyncUserWorker_Factory create(
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider) {
    return new SyncUserWorker_Factory(syncUserFromServerUseCaseProvider, clubsRepositoryProvider);
  }

  /**
   * Assigns neither syncUserFromServerUseCase nor clubsRepository. They must be injected, for
   * example through SyncUserWorker_MembersInjector, before the worker uses them.
   */
  public static SyncUserWorker newInstance(Context context, WorkerParameters workerParams) {
    return new SyncUserWorker(context, workerParams);
  }
}
