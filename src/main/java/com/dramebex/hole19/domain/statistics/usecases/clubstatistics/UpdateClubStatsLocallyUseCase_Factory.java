/*
 * Supplies UpdateClubStatsLocallyUseCase objects wrapped around a ClubStatisticsDataSource that is
 * fetched from its provider on every get() and handed to newInstance. Each call produces a new use
 * case; whether the data source is also new depends only on what its provider returns.
 */
package com.dramebex.hole19.domain.statistics.usecases.clubstatistics;

import com.dramebex.hole19.data.database.realm.premium.datasource.ClubStatisticsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateClubStatsLocallyUseCase_Factory implements Factory<UpdateClubStatsLocallyUseCase> {
  public final Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider;

  public UpdateClubStatsLocallyUseCase_Factory(
      Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider) {
    this.clubStatisticsDataSourceProvider = clubStatisticsDataSourceProvider;
  }

  /**
   * No null check is made on the provided data source; it reaches the constructor exactly as
   * returned.
   */
  @Override
  public UpdateClubStatsLocallyUseCase get() {
    return newInstance(clubStatisticsDataSourceProvider.get());
  }

  public static UpdateClubStatsLocallyUseCase_Factory create(
      Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider) {
    return new UpdateClubStatsLocallyUseCase_Factory(clubStatisticsDataSourceProvider);
  }

  public static UpdateClubStatsLocallyUseCase newInstance(
      ClubStatisticsDataSource clubStatisticsDataSource) {
    return new UpdateClubStatsLocallyUseCase(clubStatisticsDataSource);
  }
}
