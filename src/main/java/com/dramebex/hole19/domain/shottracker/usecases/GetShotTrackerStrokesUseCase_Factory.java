/*
 * Supplies GetShotTrackerStrokesUseCase instances built from a round repository and a clubs
 * repository. Both providers are kept in final fields from construction. get resolves the round
 * repository, then the clubs repository, and passes them to newInstance, which constructs a new
 * use case each time it is called.
 */
package com.dramebex.hole19.domain.shottracker.usecases;

import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.RoundRepository;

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
public final class GetShotTrackerStrokesUseCase_Factory implements Factory<GetShotTrackerStrokesUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public GetShotTrackerStrokesUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ClubsRepository> clubsRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
  }

  @Override
  public GetShotTrackerStrokesUseCase get() {
    // Resolution follows the constructor's parameter order. Because the two repository types
    // differ, swapped arguments would be a compile error rather than a silent miswiring.
    return newInstance(roundRepositoryProvider.get(), clubsRepositoryProvider.get());
  }

  public static GetShotTrackerStrokesUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ClubsRepository> clubsRepositoryProvider) {
    return new GetShotTrackerStrokesUseCase_Factory(roundRepositoryProvider, clubsRepositoryProvider);
  }

  public static GetShotTrackerStrokesUseCase newInstance(RoundRepository roundRepository,
      ClubsRepository clubsRepository) {
    return new GetShotTrackerStrokesUseCase(roundRepository, clubsRepository);
  }
}
