/*
 * Builds CreateChallengeEditDateParamViewModel instances for dependency injection, taking their
 * ChallengeParamsRepository from a provider held since construction.
 */
package com.dramebex.hole19.ui.challenges.creation;

import com.dramebex.hole19.data.repository.ChallengeParamsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateChallengeEditDateParamViewModel_Factory implements Factory<CreateChallengeEditDateParamViewModel> {
  public final Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider;

  public CreateChallengeEditDateParamViewModel_Factory(
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider) {
    this.challengeParamsRepositoryProvider = challengeParamsRepositoryProvider;
  }

  @Override
  public CreateChallengeEditDateParamViewModel get() {
    // Resolves the repository on each call, not at construction, and returns a new view model
    // every time; nothing is cached.
    return newInstance(challengeParamsRepositoryProvider.get());
  }

  public static CreateChallengeEditDateParamViewModel_Factory create(
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider) {
    return new CreateChallengeEditDateParamViewModel_Factory(challengeParamsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static CreateChallengeEditDateParamViewModel newInstance(
      ChallengeParamsRepository challengeParamsRepository) {
    return new CreateChallengeEditDateParamViewModel(challengeParamsRepository);
  }
}
