/*
 * Dagger factory that constructs a ShotTrackerStrokesRepository around a
 * ShotTrackerStrokesDataSource drawn from a provider. create wraps a provider in a factory, and
 * newInstance builds directly from a data source.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.datasource.ShotTrackerStrokesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean no scope or qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShotTrackerStrokesRepository_Factory implements Factory<ShotTrackerStrokesRepository> {
  private final Provider<ShotTrackerStrokesDataSource> shotTrackerStrokesDataSourceProvider;

  public ShotTrackerStrokesRepository_Factory(
      Provider<ShotTrackerStrokesDataSource> shotTrackerStrokesDataSourceProvider) {
    this.shotTrackerStrokesDataSourceProvider = shotTrackerStrokesDataSourceProvider;
  }

  @Override
  public ShotTrackerStrokesRepository get() {
    // The provider is queried on each get, and every call yields a new repository wrapping
    // whatever data source it returns.
    return newInstance(shotTrackerStrokesDataSourceProvider.get());
  }

  public static ShotTrackerStrokesRepository_Factory create(
      Provider<ShotTrackerStrokesDataSource> shotTrackerStrokesDataSourceProvider) {
    return new ShotTrackerStrokesRepository_Factory(shotTrackerStrokesDataSourceProvider);
  }

  public static ShotTrackerStrokesRepository newInstance(
      ShotTrackerStrokesDataSource shotTrackerStrokesDataSource) {
    return new ShotTrackerStrokesRepository(shotTrackerStrokesDataSource);
  }
}
