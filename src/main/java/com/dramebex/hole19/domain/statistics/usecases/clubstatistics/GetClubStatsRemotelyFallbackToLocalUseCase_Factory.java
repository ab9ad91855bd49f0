/*
 * Builds GetClubStatsRemotelyFallbackToLocalUseCase from a GetClubStatsRemotelyUseCase, a
 * ClubStatisticsDataSource and an UpdateClubStatsLocallyUseCase. Each get() resolves all three
 * providers and passes the results by position to newInstance, which invokes the constructor. No
 * instance is kept between calls, so each get() returns a new use case.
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
public final class GetClubStatsRemotelyFallbackToLocalUseCase_Factory implements Factory<GetClubStatsRemotelyFallbackToLocalUseCase> {
  public final Provider<GetClubStatsRemotelyUseCase> getClubStatsRemotelyUseCaseProvider;

  public final Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider;

  public final Provider<UpdateClubStatsLocallyUseCase> updateClubStatsLocallyUseCaseProvider;

  public GetClubStatsRemotelyFallbackToLocalUseCase_Factory(
      Provider<GetClubStatsRemotelyUseCase> getClubStatsRemotelyUseCaseProvider,
      Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider,
      Provider<UpdateClubStatsLocallyUseCase> updateClubStatsLocallyUseCaseProvider) {
    this.getClubStatsRemotelyUseCaseProvider = getClubStatsRemotelyUseCaseProvider;
    this.clubStatisticsDataSourceProvider = clubStatisticsDataSourceProvider;
    this.updateClubStatsLocallyUseCaseProvider = updateClubStatsLocallyUseCaseProvider;
  }

  /**
   * Providers are resolved left to right in constructor-parameter order, so work or failures in
   * one provider happen before the later ones are asked; an exception from any of them ends
   * construction with no use case built.
   */
  @Override
  public GetClubStatsRemotelyFallbackToLocalUseCase get() {
    return newInstance(getClubStatsRemotelyUseCaseProvider.get(), clubStatisticsDataSourceProvider.get(), updateClubStatsLocallyUseCaseProvider.get());
  }

  public static GetClubStatsRemotelyFallbackToLocalUseCase_Factory create(
      Provider<GetClubStatsRemotelyUseCase> getClubStatsRemotelyUseCaseProvider,
      Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider,
      Provider<UpdateClubStatsLocallyUseCase> updateClubStatsLocallyUseCaseProvider) {
    return new GetClubStatsRemotelyFallbackToLocalUseCase_Factory(getClubStatsRemotelyUseCaseProvider, clubStatisticsDataSourceProvider, updateClubStatsLocallyUseCaseProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case directly, without
   * providers; get() also routes through here, so both paths construct it the same way.
   */
  public static GetClubStatsRemotelyFallbackToLocalUseCase newInstance(
      GetClubStatsRemotelyUseCase getClubStatsRemotelyUseCase,
      ClubStatisticsDataSource clubStatisticsDataSource,
      UpdateClubStatsLocallyUseCase updateClubStatsLocallyUseCase) {
    return new GetClubStatsRemotelyFallbackToLocalUseCase(getClubStatsRemotelyUseCase, clubStatisticsDataSource, updateClubStatsLocallyUseCase);
  }
}
