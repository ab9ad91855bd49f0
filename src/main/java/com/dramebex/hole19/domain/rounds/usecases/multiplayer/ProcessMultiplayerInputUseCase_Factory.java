/*
 * Supplies ProcessMultiplayerInputUseCase objects for Dagger from three providers: an analytics
 * tracker, a multiplayer round repository and a round repository. The constructor and create only
 * store the providers. get resolves all three and passes them to newInstance, which constructs the
 * use case, so each get call creates a new use case object.
 */
package com.dramebex.hole19.domain.rounds.usecases.multiplayer;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessMultiplayerInputUseCase_Factory implements Factory<ProcessMultiplayerInputUseCase> {
  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ProcessMultiplayerInputUseCase_Factory(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public ProcessMultiplayerInputUseCase get() {
    // Java evaluates arguments left to right, so the tracker is requested first, then the
    // multiplayer repository, then the round repository. If one provider throws, the later ones
    // are not asked.
    return newInstance(roundAnalyticsTrackerProvider.get(), multiplayerRoundRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  public static ProcessMultiplayerInputUseCase_Factory create(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new ProcessMultiplayerInputUseCase_Factory(roundAnalyticsTrackerProvider, multiplayerRoundRepositoryProvider, roundRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from ready dependencies without any provider.
   */
  public static ProcessMultiplayerInputUseCase newInstance(
      RoundAnalyticsTracker roundAnalyticsTracker,
      MultiplayerRoundRepository multiplayerRoundRepository, RoundRepository roundRepository) {
    return new ProcessMultiplayerInputUseCase(roundAnalyticsTracker, multiplayerRoundRepository, roundRepository);
  }
}
