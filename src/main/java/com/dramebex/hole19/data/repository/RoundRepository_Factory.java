/*
 * Supplies RoundRepository objects to a Dagger object graph. create() captures twenty Provider
 * references, one for each RoundRepository constructor argument, through the private constructor.
 * get() asks every provider for its current value in declared order and passes the results to
 * newInstance(), which calls the RoundRepository constructor. The factory keeps no RoundRepository
 * of its own, so each get() call builds a fresh repository and triggers a fresh get() on each
 * provider. Code that already holds the resolved dependencies can call newInstance() directly.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.common.app.TimeProvider;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder;
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundBuilder;
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundFormationsBuilder;
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder;
import com.dramebex.hole19.data.database.realm.rounds.datasource.AdvancedInputDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundFormationDataSource;
import com.dramebex.hole19.data.network.apis.RoundsAPI;
import com.dramebex.hole19.data.network.apis.RoundsAPIV3;
import com.dramebex.hole19.data.network.apis.RoundsAPIV4;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel;
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoundRepository_Factory implements Factory<RoundRepository> {
  /**
   * Fields hold providers rather than instances, so nothing is resolved until get() runs. The
   * field order matches the RoundRepository constructor's parameter order, and get() passes values
   * in that same order.
   */
  private final Provider<RoundsAPIV3> roundsAPIV3Provider;

  private final Provider<RoundsAPIV4> roundsAPIV4Provider;

  private final Provider<RoundsAPI> roundsAPIProvider;

  private final Provider<RoundDataSource> roundDataSourceProvider;

  private final Provider<HoleDataSource> holeDataSourceProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  private final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  private final Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider;

  private final Provider<RoundFormationDataSource> roundFormationDataSourceProvider;

  /**
   * Despite the field name, this supplies a TimeProvider object rather than a time value; the
   * matching newInstance() parameter is named currentTime.
   */
  private final Provider<TimeProvider> currentTimeProvider;

  /**
   * This yields a UniqueIdentifierProvider object, so there are two layers: this Dagger Provider
   * and the UniqueIdentifierProvider it returns.
   */
  private final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  private final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  private final Provider<Hole19LinkRepository> hole19LinkRepositoryProvider;

  private final Provider<AdvancedInputDataSource> advancedInputDataSourceProvider;

  private final Provider<RoundGroupBuilder> roundGroupBuilderProvider;

  private final Provider<RoundBuilder> roundBuilderProvider;

  private final Provider<MultiplayerRoundBuilder> multiplayerRoundBuilderProvider;

  private final Provider<RoundFormationsBuilder> formationsBuilderProvider;

  /**
   * RoundUpdatesRepository_Factory also takes a Provider<RoundSyncChannel>. Whether both
   * repositories receive the same channel object depends on the provider passed to each create()
   * call.
   */
  private final Provider<RoundSyncChannel> roundSyncChannelProvider;

  /**
   * Private, so create() is the only way to build a factory. No provider is null-checked here, so
   * a null provider only surfaces as a NullPointerException when get() dereferences it.
   */
  private RoundRepository_Factory(Provider<RoundsAPIV3> roundsAPIV3Provider,
      Provider<RoundsAPIV4> roundsAPIV4Provider, Provider<RoundsAPI> roundsAPIProvider,
      Provider<RoundDataSource> roundDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider,
      Provider<RoundFormationDataSource> roundFormationDataSourceProvider,
      Provider<TimeProvider> currentTimeProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<Hole19LinkRepository> hole19LinkRepositoryProvider,
      Provider<AdvancedInputDataSource> advancedInputDataSourceProvider,
      Provider<RoundGroupBuilder> roundGroupBuilderProvider,
      Provider<RoundBuilder> roundBuilderProvider,
      Provider<MultiplayerRoundBuilder> multiplayerRoundBuilderProvider,
      Provider<RoundFormationsBuilder> formationsBuilderProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider) {
    this.roundsAPIV3Provider = roundsAPIV3Provider;
    this.roundsAPIV4Provider = roundsAPIV4Provider;
    this.roundsAPIProvider = roundsAPIProvider;
    this.roundDataSourceProvider = roundDataSourceProvider;
    this.holeDataSourceProvider = holeDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.roundPhoneToWearWCPChannelProvider = roundPhoneToWearWCPChannelProvider;
    this.roundFormationDataSourceProvider = roundFormationDataSourceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
    this.hole19LinkRepositoryProvider = hole19LinkRepositoryProvider;
    this.advancedInputDataSourceProvider = advancedInputDataSourceProvider;
    this.roundGroupBuilderProvider = roundGroupBuilderProvider;
    this.roundBuilderProvider = roundBuilderProvider;
    this.multiplayerRoundBuilderProvider = multiplayerRoundBuilderProvider;
    this.formationsBuilderProvider = formationsBuilderProvider;
    this.roundSyncChannelProvider = roundSyncChannelProvider;
  }

  /**
   * Called each time the graph needs a RoundRepository. Nothing is cached here, so two calls
   * return two distinct repositories, each built from a separate round of provider lookups.
   */
  @Override
  public RoundRepository get() {
    // Java evaluates the arguments left to right, so roundsAPIV3Provider is asked first and
    // roundSyncChannelProvider last. If one provider throws, the later ones are never called and
    // no repository is built. Every argument type differs, so passing them in the wrong order
    // would fail to compile rather than silently swap dependencies.
    return newInstance(roundsAPIV3Provider.get(), roundsAPIV4Provider.get(), roundsAPIProvider.get(), roundDataSourceProvider.get(), holeDataSourceProvider.get(), userAccountRepositoryProvider.get(), courseVersionRepositoryProvider.get(), multiplayerRoundRepositoryProvider.get(), roundPhoneToWearWCPChannelProvider.get(), roundFormationDataSourceProvider.get(), currentTimeProvider.get(), uniqueIdentifierProvider.get(), roundHolesInteractorProvider.get(), hole19LinkRepositoryProvider.get(), advancedInputDataSourceProvider.get(), roundGroupBuilderProvider.get(), roundBuilderProvider.get(), multiplayerRoundBuilderProvider.get(), formationsBuilderProvider.get(), roundSyncChannelProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It only stores the providers and resolves none of
   * them, so calling it creates no dependency objects.
   */
  public static RoundRepository_Factory create(Provider<RoundsAPIV3> roundsAPIV3Provider,
      Provider<RoundsAPIV4> roundsAPIV4Provider, Provider<RoundsAPI> roundsAPIProvider,
      Provider<RoundDataSource> roundDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider,
      Provider<RoundFormationDataSource> roundFormationDataSourceProvider,
      Provider<TimeProvider> currentTimeProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<Hole19LinkRepository> hole19LinkRepositoryProvider,
      Provider<AdvancedInputDataSource> advancedInputDataSourceProvider,
      Provider<RoundGroupBuilder> roundGroupBuilderProvider,
      Provider<RoundBuilder> roundBuilderProvider,
      Provider<MultiplayerRoundBuilder> multiplayerRoundBuilderProvider,
      Provider<RoundFormationsBuilder> formationsBuilderProvider,
      Provider<RoundSyncChannel> roundSyncChannelProvider) {
    return new RoundRepository_Factory(roundsAPIV3Provider, roundsAPIV4Provider, roundsAPIProvider, roundDataSourceProvider, holeDataSourceProvider, userAccountRepositoryProvider, courseVersionRepositoryProvider, multiplayerRoundRepositoryProvider, roundPhoneToWearWCPChannelProvider, roundFormationDataSourceProvider, currentTimeProvider, uniqueIdentifierProvider, roundHolesInteractorProvider, hole19LinkRepositoryProvider, advancedInputDataSourceProvider, roundGroupBuilderProvider, roundBuilderProvider, multiplayerRoundBuilderProvider, formationsBuilderProvider, roundSyncChannelProvider);
  }

  /**
   * Builds the repository from already-resolved dependencies without touching any Provider. get()
   * funnels through here, so both paths call the RoundRepository constructor the same way, with
   * parameters in the same order as the fields.
   */
  public static RoundRepository newInstance(RoundsAPIV3 roundsAPIV3,
      RoundsAPIV4 roundsAPIV4, RoundsAPI roundsAPI, RoundDataSource roundDataSource,
      HoleDataSource holeDataSource, UserAccountRepository userAccountRepository,
      CourseVersionRepository courseVersionRepository,
      MultiplayerRoundRepository multiplayerRoundRepository,
      RoundPhoneToWearWCPChannel roundPhoneToWearWCPChannel,
      RoundFormationDataSource roundFormationDataSource, TimeProvider currentTime,
      UniqueIdentifierProvider uniqueIdentifier, RoundHolesInteractor roundHolesInteractor,
      Hole19LinkRepository hole19LinkRepository, AdvancedInputDataSource advancedInputDataSource,
      RoundGroupBuilder roundGroupBuilder, RoundBuilder roundBuilder,
      MultiplayerRoundBuilder multiplayerRoundBuilder, RoundFormationsBuilder formationsBuilder,
      RoundSyncChannel roundSyncChannel) {
    return new RoundRepository(roundsAPIV3, roundsAPIV4, roundsAPI, roundDataSource, holeDataSource, userAccountRepository, courseVersionRepository, multiplayerRoundRepository, roundPhoneToWearWCPChannel, roundFormationDataSource, currentTime, uniqueIdentifier, roundHolesInteractor, hole19LinkRepository, advancedInputDataSource, roundGroupBuilder, roundBuilder, multiplayerRoundBuilder, formationsBuilder, roundSyncChannel);
  }
}
