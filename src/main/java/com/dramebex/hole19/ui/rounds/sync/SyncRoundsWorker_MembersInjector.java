/*
 * Sets the two dependency fields of an existing SyncRoundsWorker. injectMembers draws one value
 * from each provider and passes it to the matching static setter. SyncRoundsWorker_Factory calls
 * those same setters directly with values it fetched itself. Each setter assigns the worker's
 * field directly, so the fields must stay visible to this package.
 */
package com.dramebex.hole19.ui.rounds.sync;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundsFromServerUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncRoundsWorker_MembersInjector implements MembersInjector<SyncRoundsWorker> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider;

  public SyncRoundsWorker_MembersInjector(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.syncRoundsFromServerUseCaseProvider = syncRoundsFromServerUseCaseProvider;
  }

  public static MembersInjector<SyncRoundsWorker> create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    return new SyncRoundsWorker_MembersInjector(roundRepositoryProvider, syncRoundsFromServerUseCaseProvider);
  }

  @Override
  public void injectMembers(SyncRoundsWorker instance) {
    injectRoundRepository(instance, roundRepositoryProvider.get());
    injectSyncRoundsFromServerUseCase(instance, syncRoundsFromServerUseCaseProvider.get());
  }

  /**
   * No null check is made, so a null value is stored as is.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker.roundRepository")
  public static void injectRoundRepository(SyncRoundsWorker instance,
      RoundRepository roundRepository) {
    instance.roundRepository = roundRepository;
  }

  /**
   * Both the recorded field name and the assignment below depend on the worker's field being
   * called syncRoundsFromServerUseCase.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker.syncRoundsFromServerUseCase")
  public static void injectSyncRoundsFromServerUseCase(SyncRoundsWorker instance,
      SyncRoundsFromServerUseCase syncRoundsFromServerUseCase) {
    instance.syncRoundsFromServerUseCase = syncRoundsFromServerUseCase;
  }
}
