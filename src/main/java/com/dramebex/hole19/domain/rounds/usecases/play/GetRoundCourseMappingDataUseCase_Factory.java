/*
 * Builds GetRoundCourseMappingDataUseCase objects for Dagger from a single round-repository
 * provider. get resolves that provider on each call and passes the result to newInstance, which
 * constructs a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Without a scope or qualifier, this binding keeps no instance between requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundCourseMappingDataUseCase_Factory implements Factory<GetRoundCourseMappingDataUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public GetRoundCourseMappingDataUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public GetRoundCourseMappingDataUseCase get() {
    // The repository is looked up at call time, so a null provider surfaces here rather than in
    // the constructor.
    return newInstance(roundRepositoryProvider.get());
  }

  public static GetRoundCourseMappingDataUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new GetRoundCourseMappingDataUseCase_Factory(roundRepositoryProvider);
  }

  public static GetRoundCourseMappingDataUseCase newInstance(RoundRepository roundRepository) {
    return new GetRoundCourseMappingDataUseCase(roundRepository);
  }
}
