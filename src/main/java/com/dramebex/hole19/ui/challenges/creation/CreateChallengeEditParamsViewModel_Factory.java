/*
 * Builds CreateChallengeEditParamsViewModel instances from a single ChallengeParamsRepository
 * provider. The component calls create once to wrap the provider, then calls get for each request.
 * get asks the provider for a repository and hands it to newInstance, which runs the constructor.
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
public final class CreateChallengeEditParamsViewModel_Factory implements Factory<CreateChallengeEditParamsViewModel> {
  public final Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider;

  public CreateChallengeEditParamsViewModel_Factory(
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider) {
    this.challengeParamsRepositoryProvider = challengeParamsRepositoryProvider;
  }

  @Override
  public CreateChallengeEditParamsViewModel get() {
    // Each call asks the provider again and constructs a new view model. Nothing is cached here,
    // so whether the repository is shared depends on how its provider is scoped.
    return newInstance(challengeParamsRepositoryProvider.get());
  }

  public static CreateChallengeEditParamsViewModel_Factory create(
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider) {
    return new CreateChallengeEditParamsViewModel_Factory(challengeParamsRepositoryProvider);
  }

  /**
   * Takes a ready repository, so code outside the graph can build the view model without a
   * provider.
   */
  public static CreateChallengeEditParamsViewModel newInstance(
      ChallengeParamsRepository challengeParamsRepository) {
    return new CreateChallengeEditParamsViewModel(challengeParamsRepository);
  }
}
