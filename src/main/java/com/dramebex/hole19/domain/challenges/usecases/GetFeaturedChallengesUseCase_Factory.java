/*
 * Builds GetFeaturedChallengesUseCase objects for Dagger from a ChallengesRepository provider.
 * get() resolves the repository and passes it to a new use case, create() builds the factory from
 * a provider, and newInstance() builds the use case from a repository the caller already has.
 */
package com.dramebex.hole19.domain.challenges.usecases;

import com.dramebex.hole19.data.repository.ChallengesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFeaturedChallengesUseCase_Factory implements Factory<GetFeaturedChallengesUseCase> {
  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public GetFeaturedChallengesUseCase_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider) {

    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public GetFeaturedChallengesUseCase get() {
    return new GetFeaturedChallengesUseCase(challengesRepositoryProvider.get());
  }

  public static GetFeaturedChallengesUseCase_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    return new GetFeaturedChallengesUseCase_Factory(challengesRepositoryProvider);
  }

  public static GetFeaturedChallengesUseCase newInstance(
      ChallengesRepository challengesRepository) {
    return new GetFeaturedChallengesUseCase(challengesRepository);
  }
}
