/*
 * Supplies ObserveClubOverviewUseCase to Dagger from four data sources: the statistics, round
 * metadata, clubs and user account repositories. create stores one provider per source, get
 * resolves all four and delegates to newInstance, and newInstance invokes the use case constructor
 * directly. This use case also needs ClubsRepository and UserAccountRepository, so changes to
 * either binding reach it.
 */
package com.dramebex.hole19.domain.performance.usecases;

import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveClubOverviewUseCase_Factory implements Factory<ObserveClubOverviewUseCase> {
  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  // Source of the clubs repository, an input that no other factory in this package takes.
  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // Keeps all four providers unresolved so no repository is created until get runs.
  public ObserveClubOverviewUseCase_Factory(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ObserveClubOverviewUseCase get() {
    // Resolves the four providers in constructor order (statistics, round metadata, clubs, user
    // account) and builds a new use case on each call.
    return newInstance(statisticsRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), clubsRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static ObserveClubOverviewUseCase_Factory create(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ObserveClubOverviewUseCase_Factory(statisticsRepositoryProvider, roundMetadataRepositoryProvider, clubsRepositoryProvider, userAccountRepositoryProvider);
  }

  // Builds the use case without providers for callers that already hold all four repositories. The
  // arguments go straight to the constructor in the same order.
  public static ObserveClubOverviewUseCase newInstance(StatisticsRepository statisticsRepository,
      RoundMetadataRepository roundMetadataRepository, ClubsRepository clubsRepository,
      UserAccountRepository userAccountRepository) {
    return new ObserveClubOverviewUseCase(statisticsRepository, roundMetadataRepository, clubsRepository, userAccountRepository);
  }
}
