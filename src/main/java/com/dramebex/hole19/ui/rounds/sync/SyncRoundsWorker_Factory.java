/*
 * Builds SyncRoundsWorker objects. The context and worker parameters come with each call, while a
 * RoundRepository and a SyncRoundsFromServerUseCase come from providers held since construction.
 * get first constructs the worker and then sets both fields through the members injector's static
 * setters, so neither dependency is available inside the worker's constructor. create is a static
 * shortcut for the constructor.
 */
package com.dramebex.hole19.ui.rounds.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundsFromServerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRoundsWorker_Factory {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider;

  public SyncRoundsWorker_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.syncRoundsFromServerUseCaseProvider = syncRoundsFromServerUseCaseProvider;
  }

  /**
   * Each call requests values from both providers again, so whether workers share instances is
   * decided by the providers.
   */
  public SyncRoundsWorker get(Context context, WorkerParameters params) {
    SyncRoundsWorker instance = newInstance(context, params);
    SyncRoundsWorker_MembersInjector.injectRoundRepository(instance, roundRepositoryProvider.get());
    SyncRoundsWorker_MembersInjector.injectSyncRoundsFromServerUseCase(instance, syncRoundsFromServerUseCaseProvider.get());
    return instance;
  }

  public static SyncRoundsWorker_Factory create(Provider<RoundRepository> roundRepositoryProvider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    return new SyncRoundsWorker_Factory(roundRepositoryProvider, syncRoundsFromServerUseCaseProvider);
  }

  /**
   * Leaves both dependency fields unset; only get fills them.
   */
  public static SyncRoundsWorker newInstance(Context context, WorkerParameters params) {
    return new SyncRoundsWorker(context, params);
  }
}
