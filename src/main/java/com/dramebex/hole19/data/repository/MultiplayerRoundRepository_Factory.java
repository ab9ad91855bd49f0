/*
 * Builds MultiplayerRoundRepository instances for Dagger from nine dependency providers. The
 * factory holds only those providers. Each get() resolves all nine, one call apiece, and hands
 * them positionally to newInstance(), which calls the repository constructor. Because no built
 * repository is kept, each get() yields a fresh object with whatever the providers return at that
 * moment. create() must run before get(), since the constructor is private.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder;
import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.MultiplayerRoundDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundPlayerDataSource;
import com.dramebex.hole19.data.network.apis.RoundsAPIV4;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, as the empty ScopeMetadata shows, and get() never reuses a result, so callers sharing
 * one factory still receive separate repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiplayerRoundRepository_Factory implements Factory<MultiplayerRoundRepository> {
  // Providers rather than instances are stored, so resolving a dependency is deferred to each
  // get(). The nine final fields are set once and are the factory's only state.
  private final Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider;

  private final Provider<HoleDataSource> holeDataSourceProvider;

  private final Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider;

  private final Provider<RoundsAPIV4> roundsAPIV4Provider;

  private final Provider<RoundDataSource> roundDataSourceProvider;

  private final Provider<MultiplayerRoundBuilder> multiplayerRoundBuilderProvider;

  private final Provider<RoundSyncChannel> roundSyncChannelProvider;

  private final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  private final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  // Reachable only through create(). Arguments are stored without validation, so a null provider
  // surfaces as a NullPointerException at the first get(), not here.
  private MultiplayerRoundRepository_Factory(
      Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider,
      Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider,
      Provider<RoundsAPIV4> roundsAPIV4Provider, Provider<RoundDataSource> roundDataSourceProvider,
      Provider<MultiplayerRoundBuilder> multiplayerRoundBuilderProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    this.multiplayerRoundDataSourceProvider = multiplayerRoundDataSourceProvider;
    this.holeDataSourceProvider = holeDataSourceProvider;
    this.roundPlayerDataSourceProvider = roundPlayerDataSourceProvider;
    this.roundsAPIV4Provider = roundsAPIV4Provider;
    this.roundDataSourceProvider = roundDataSourceProvider;
    this.multiplayerRoundBuilderProvider = multiplayerRoundBuilderProvider;
    this.roundSyncChannelProvider = roundSyncChannelProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
  }

  @Override
  public MultiplayerRoundRepository get() {
    // Resolves providers strictly left to right. For example, a failure in
    // roundSyncChannelProvider, the seventh, leaves the first six already called and skips
    // courseVersionRepositoryProvider and roundHolesInteractorProvider. The exception then
    // propagates and no repository is returned.
    return newInstance(multiplayerRoundDataSourceProvider.get(), holeDataSourceProvider.get(), roundPlayerDataSourceProvider.get(), roundsAPIV4Provider.get(), roundDataSourceProvider.get(), multiplayerRoundBuilderProvider.get(), roundSyncChannelProvider.get(), courseVersionRepositoryProvider.get(), roundHolesInteractorProvider.get());
  }

  // Only wraps the nine providers in a new factory. No provider is called until get().
  public static MultiplayerRoundRepository_Factory create(
      Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider,
      Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider,
      Provider<RoundsAPIV4> roundsAPIV4Provider, Provider<RoundDataSource> roundDataSourceProvider,
      Provider<MultiplayerRoundBuilder> multiplayerRoundBuilderProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    return new MultiplayerRoundRepository_Factory(multiplayerRoundDataSourceProvider, holeDataSourceProvider, roundPlayerDataSourceProvider, roundsAPIV4Provider, roundDataSourceProvider, multiplayerRoundBuilderProvider, roundSyncChannelProvider, courseVersionRepositoryProvider, roundHolesInteractorProvider);
  }

  // Lets a caller build the repository from values it already holds. get() also ends here, which
  // keeps the constructor's argument order defined in one place.
  public static MultiplayerRoundRepository newInstance(
      MultiplayerRoundDataSource multiplayerRoundDataSource, HoleDataSource holeDataSource,
      RoundPlayerDataSource roundPlayerDataSource, RoundsAPIV4 roundsAPIV4,
      RoundDataSource roundDataSource, MultiplayerRoundBuilder multiplayerRoundBuilder,
      RoundSyncChannel roundSyncChannel, CourseVersionRepository courseVersionRepository,
      RoundHolesInteractor roundHolesInteractor) {
    return new MultiplayerRoundRepository(multiplayerRoundDataSource, holeDataSource, roundPlayerDataSource, roundsAPIV4, roundDataSource, multiplayerRoundBuilder, roundSyncChannel, courseVersionRepository, roundHolesInteractor);
  }
}
