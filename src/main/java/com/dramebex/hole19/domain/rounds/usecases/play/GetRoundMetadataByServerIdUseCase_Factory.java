/*
 * Builds GetRoundMetadataByServerIdUseCase instances for Dagger. The factory holds four providers,
 * and each get() call pulls one value from every provider and passes them to newInstance, which
 * calls the constructor. create() is the static way to wrap the providers in a factory, and
 * newInstance() builds the use case directly from dependencies already at hand. The factory keeps
 * no instance of its own, so whether repeated get() calls share dependencies depends only on what
 * each provider returns.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundMetadataByServerIdUseCase_Factory implements Factory<GetRoundMetadataByServerIdUseCase> {
  public final Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider;

  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider;

  public GetRoundMetadataByServerIdUseCase_Factory(
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    this.getRoundCourseVersionUseCaseProvider = getRoundCourseVersionUseCaseProvider;
    this.calculateMatchplayScoreUseCaseProvider = calculateMatchplayScoreUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataDataSourceProvider = roundMetadataDataSourceProvider;
  }

  @Override
  public GetRoundMetadataByServerIdUseCase get() {
    // Each provider is queried afresh on every call, in the order the constructor takes its
    // arguments. If any provider throws, the exception propagates and no use case is built.
    return newInstance(getRoundCourseVersionUseCaseProvider.get(), calculateMatchplayScoreUseCaseProvider.get(), roundRepositoryProvider.get(), roundMetadataDataSourceProvider.get());
  }

  /**
   * Static helper that gives callers a factory without naming its constructor. It does not
   * validate the providers.
   */
  public static GetRoundMetadataByServerIdUseCase_Factory create(
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    return new GetRoundMetadataByServerIdUseCase_Factory(getRoundCourseVersionUseCaseProvider, calculateMatchplayScoreUseCaseProvider, roundRepositoryProvider, roundMetadataDataSourceProvider);
  }

  public static GetRoundMetadataByServerIdUseCase newInstance(
      GetRoundCourseVersionUseCase getRoundCourseVersionUseCase,
      CalculateMatchplayScoreUseCase calculateMatchplayScoreUseCase, RoundRepository roundRepository,
      RoundMetadataDataSource roundMetadataDataSource) {
    // The four arguments go straight to the constructor with no null checks, so direct callers
    // must supply all of them.
    return new GetRoundMetadataByServerIdUseCase(getRoundCourseVersionUseCase, calculateMatchplayScoreUseCase, roundRepository, roundMetadataDataSource);
  }
}
