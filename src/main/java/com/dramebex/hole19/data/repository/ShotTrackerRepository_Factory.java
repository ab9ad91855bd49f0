/*
 * Supplies ShotTrackerRepository objects. create() stores four providers, and each get() resolves
 * them in order (shot tracker data source, clubs repository, round data source, hole data source).
 * newInstance() then passes them to the ShotTrackerRepository constructor. A new repository is
 * built on every get(), since the factory holds none.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.ShotTrackerDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShotTrackerRepository_Factory implements Factory<ShotTrackerRepository> {
  private final Provider<ShotTrackerDataSource> shotTrackerDataSourceProvider;

  private final Provider<ClubsRepository> clubsRepositoryProvider;

  private final Provider<RoundDataSource> roundDataSourceProvider;

  private final Provider<HoleDataSource> holeDataSourceProvider;

  private ShotTrackerRepository_Factory(
      Provider<ShotTrackerDataSource> shotTrackerDataSourceProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundDataSource> roundDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider) {
    this.shotTrackerDataSourceProvider = shotTrackerDataSourceProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.roundDataSourceProvider = roundDataSourceProvider;
    this.holeDataSourceProvider = holeDataSourceProvider;
  }

  @Override
  public ShotTrackerRepository get() {
    // RoundRepository_Factory also takes RoundDataSource and HoleDataSource. Each factory asks its
    // own provider, so whether instances are shared depends on what those providers return.
    return newInstance(shotTrackerDataSourceProvider.get(), clubsRepositoryProvider.get(), roundDataSourceProvider.get(), holeDataSourceProvider.get());
  }

  public static ShotTrackerRepository_Factory create(
      Provider<ShotTrackerDataSource> shotTrackerDataSourceProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundDataSource> roundDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider) {
    return new ShotTrackerRepository_Factory(shotTrackerDataSourceProvider, clubsRepositoryProvider, roundDataSourceProvider, holeDataSourceProvider);
  }

  /**
   * Lets callers supply the four dependencies directly, bypassing the providers. get() routes
   * through it, so both paths construct the repository identically.
   */
  public static ShotTrackerRepository newInstance(ShotTrackerDataSource shotTrackerDataSource,
      ClubsRepository clubsRepository, RoundDataSource roundDataSource,
      HoleDataSource holeDataSource) {
    return new ShotTrackerRepository(shotTrackerDataSource, clubsRepository, roundDataSource, holeDataSource);
  }
}
