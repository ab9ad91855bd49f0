/*
 * Creates FixMultiplayerRoundInvalidStrokesWorker in two stages. The constructor receives the
 * Context and WorkerParameters supplied at run time, and then three repository fields are set from
 * providers. The assisted factory implementation calls get() for each worker, while the providers
 * are fixed when this factory is built.
 */
package com.dramebex.hole19.ui.rounds.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FixMultiplayerRoundInvalidStrokesWorker_Factory {
  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public FixMultiplayerRoundInvalidStrokesWorker_Factory(
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  /**
   * Fields are injected after construction because the worker constructor takes only the context
   * and parameters. They are set in the order multiplayer, round, metadata, and the worker is
   * returned only once all three are set, so a throwing provider leaves no partly filled worker
   * with the caller.
   */
  public FixMultiplayerRoundInvalidStrokesWorker get(Context context, WorkerParameters parameters) {
    FixMultiplayerRoundInvalidStrokesWorker instance = newInstance(context, parameters);
    FixMultiplayerRoundInvalidStrokesWorker_MembersInjector.injectMultiplayerRoundRepository(instance, multiplayerRoundRepositoryProvider.get());
    FixMultiplayerRoundInvalidStrokesWorker_MembersInjector.injectRoundRepository(instance, roundRepositoryProvider.get());
    FixMultiplayerRoundInvalidStrokesWorker_MembersInjector.injectRoundMetadataRepository(instance, roundMetadataRepositoryProvider.get());
    return instance;
  }

  public static FixMultiplayerRoundInvalidStrokesWorker_Factory create(
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new FixMultiplayerRoundInvalidStrokesWorker_Factory(multiplayerRoundRepositoryProvider, roundRepositoryProvider, roundMetadataRepositoryProvider);
  }

  /**
   * Builds the bare worker with its repository fields still unset; callers that need a usable
   * worker should go through get().
   */
  public static FixMultiplayerRoundInvalidStrokesWorker newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new FixMultiplayerRoundInvalidStrokesWorker(appContext, workerParams);
  }
}
