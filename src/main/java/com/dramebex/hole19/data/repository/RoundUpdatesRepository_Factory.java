/*
 * Supplies RoundUpdatesRepository objects to the Dagger graph. create() stores eight Provider
 * references through the private constructor. get() resolves each provider in constructor order
 * and hands the values to newInstance(), which calls the RoundUpdatesRepository constructor. No
 * repository is kept, so every get() builds a new one, with its own Gson, H19WebSocket and other
 * dependencies as returned by the providers at that moment.
 */
package com.dramebex.hole19.data.repository;

import com.google.gson.Gson;
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource;
import com.dramebex.hole19.data.network.websocket.H19WebSocket;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoundUpdatesRepository_Factory implements Factory<RoundUpdatesRepository> {
  private final Provider<RoundDataSource> roundDataSourceProvider;

  private final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  private final Provider<H19WebSocket> h19WebSocketProvider;

  /**
   * RoundRepository_Factory takes the same dependency type. Whether the two repositories share one
   * channel object depends on the providers passed to each create() call.
   */
  private final Provider<RoundSyncChannel> roundSyncChannelProvider;

  private final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RoundGroupBuilder> roundGroupBuilderProvider;

  private final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  /**
   * Private, so create() is the only caller. Providers are stored without null checks, so a null
   * one fails only when get() calls it.
   */
  private RoundUpdatesRepository_Factory(Provider<RoundDataSource> roundDataSourceProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<H19WebSocket> h19WebSocketProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<RoundGroupBuilder> roundGroupBuilderProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.roundDataSourceProvider = roundDataSourceProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.h19WebSocketProvider = h19WebSocketProvider;
    this.roundSyncChannelProvider = roundSyncChannelProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.roundGroupBuilderProvider = roundGroupBuilderProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public RoundUpdatesRepository get() {
    // Arguments evaluate left to right, so roundDataSourceProvider is resolved first and
    // courseVersionRepositoryProvider last. An exception from any provider stops the remaining
    // lookups, and no repository is returned.
    return newInstance(roundDataSourceProvider.get(), multiplayerRoundRepositoryProvider.get(), h19WebSocketProvider.get(), roundSyncChannelProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), gsonProvider.get(), roundGroupBuilderProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static RoundUpdatesRepository_Factory create(
      Provider<RoundDataSource> roundDataSourceProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<H19WebSocket> h19WebSocketProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<RoundGroupBuilder> roundGroupBuilderProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new RoundUpdatesRepository_Factory(roundDataSourceProvider, multiplayerRoundRepositoryProvider, h19WebSocketProvider, roundSyncChannelProvider, isServerFeatureAvailableUseCaseProvider, gsonProvider, roundGroupBuilderProvider, courseVersionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the eight dependencies. The parameter
   * types are all distinct, so a call with misordered arguments fails to compile.
   */
  public static RoundUpdatesRepository newInstance(RoundDataSource roundDataSource,
      MultiplayerRoundRepository multiplayerRoundRepository, H19WebSocket h19WebSocket,
      RoundSyncChannel roundSyncChannel,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase, Gson gson,
      RoundGroupBuilder roundGroupBuilder, CourseVersionRepository courseVersionRepository) {
    return new RoundUpdatesRepository(roundDataSource, multiplayerRoundRepository, h19WebSocket, roundSyncChannel, isServerFeatureAvailableUseCase, gson, roundGroupBuilder, courseVersionRepository);
  }
}
