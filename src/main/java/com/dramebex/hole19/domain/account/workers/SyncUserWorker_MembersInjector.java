/*
 * Assigns SyncUserWorker's two injected fields on an already constructed instance. injectMembers
 * takes values from both providers and sets both fields at once. The static inject methods each
 * set a single field from a value the caller supplies. create pairs the providers into an
 * injector.
 */
package com.dramebex.hole19.domain.account.workers;

import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncUserWorker_MembersInjector implements MembersInjector<SyncUserWorker> {
  public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public SyncUserWorker_MembersInjector(
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider) {
    this.syncUserFromServerUseCaseProvider = syncUserFromServerUseCaseProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
  }

  public static MembersInjector<SyncUserWorker> create(
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<ClubsRepository> clubsRepositoryProvider) {
    return new SyncUserWorker_MembersInjector(syncUserFromServerUseCaseProvider, clubsRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncUserWorker instance) {
    // Providers are queried on each call, and the fields are overwritten, so a second injection
    // replaces the first values.
    instance.syncUserFromServerUseCase = syncUserFromServerUseCaseProvider.get();
    instance.clubsRepository = clubsRepositoryProvider.get();
  }

  /**
   * The annotation names the worker field this method writes. The method sets only
   * syncUserFromServerUseCase and leaves clubsRepository untouched.
   */
  @InjectedFieldSignature("com.dramebex.hole19.domain.account.workers.SyncUserWorker.syncUserFromServerUseCase")
  public static void injectSyncUserFromServerUseCase(SyncUserWorker instance,
      SyncUserFromServerUseCase syncUserFromServerUseCase) {
    instance.syncUserFromServerUseCase = syncUserFromServerUseCase;
  }

  /**
   * Sets only clubsRepository; syncUserFromServerUseCase keeps its current value.
   */
  @InjectedFieldSignature("com.dramebex.hole19.domain.account.workers.SyncUserWorker.clubsRepository")
  public static void injectClubsRepository(SyncUserWorker instance,
      ClubsRepository clubsRepository) {
    instance.clubsRepository = clubsRepository;
  }
}
