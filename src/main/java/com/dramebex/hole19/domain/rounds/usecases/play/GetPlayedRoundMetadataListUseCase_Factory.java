/*
 * Assembles GetPlayedRoundMetadataListUseCase for Dagger from five dependencies: the user account,
 * round and round metadata repositories, the round course version lookup and the matchplay score
 * calculator. The course version lookup is GetRoundCourseVersionUseCase from this package, and its
 * factory is the last one in this set. This use case is in turn the dependency that
 * CheckUserPlayedAdvInputRoundsUseCase_Factory supplies. All providers stay unresolved until
 * get(), which reads them in argument order and returns a new use case each time.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;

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
public final class GetPlayedRoundMetadataListUseCase_Factory implements Factory<GetPlayedRoundMetadataListUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // Supplies a use case from this package rather than a repository, and
  // GetRoundCourseVersionUseCase_Factory can provide it.
  public final Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider;

  // The only dependency taken from the matchplay package. The others come from the repository
  // layer or from this package.
  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public GetPlayedRoundMetadataListUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getRoundCourseVersionUseCaseProvider = getRoundCourseVersionUseCaseProvider;
    this.calculateMatchplayScoreUseCaseProvider = calculateMatchplayScoreUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
  }

  @Override
  public GetPlayedRoundMetadataListUseCase get() {
    // Left-to-right argument evaluation reads userAccountRepositoryProvider first and
    // roundMetadataRepositoryProvider last. An exception from any provider ends the call before
    // the use case exists.
    return newInstance(userAccountRepositoryProvider.get(), getRoundCourseVersionUseCaseProvider.get(), calculateMatchplayScoreUseCaseProvider.get(), roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get());
  }

  // Takes the same parameter order as the constructor and returns a new factory, not a cached one.
  public static GetPlayedRoundMetadataListUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider) {
    return new GetPlayedRoundMetadataListUseCase_Factory(userAccountRepositoryProvider, getRoundCourseVersionUseCaseProvider, calculateMatchplayScoreUseCaseProvider, roundRepositoryProvider, roundMetadataRepositoryProvider);
  }

  // Direct callers pass already resolved objects in this order. All five types differ, so a
  // misordered call fails to compile rather than miswiring.
  public static GetPlayedRoundMetadataListUseCase newInstance(
      UserAccountRepository userAccountRepository,
      GetRoundCourseVersionUseCase getRoundCourseVersionUseCase,
      CalculateMatchplayScoreUseCase calculateMatchplayScoreUseCase,
      RoundRepository roundRepository, RoundMetadataRepository roundMetadataRepository) {
    return new GetPlayedRoundMetadataListUseCase(userAccountRepository, getRoundCourseVersionUseCase, calculateMatchplayScoreUseCase, roundRepository, roundMetadataRepository);
  }
}
