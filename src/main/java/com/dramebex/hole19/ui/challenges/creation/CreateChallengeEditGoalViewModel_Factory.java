/*
 * Builds CreateChallengeEditGoalViewModel instances for dependency injection from two providers.
 * One supplies the challenge parameters repository and the other the app config repository.
 */
package com.dramebex.hole19.ui.challenges.creation;

import com.dramebex.hole19.data.repository.AppConfigRepository;
import com.dramebex.hole19.data.repository.ChallengeParamsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateChallengeEditGoalViewModel_Factory implements Factory<CreateChallengeEditGoalViewModel> {
  public final Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider;

  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public CreateChallengeEditGoalViewModel_Factory(
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.challengeParamsRepositoryProvider = challengeParamsRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public CreateChallengeEditGoalViewModel get() {
    // Each call pulls fresh values from both providers, the params repository first, then app
    // config, and builds a new view model; nothing is cached.
    return newInstance(challengeParamsRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no repository is resolved until get runs.
   */
  public static CreateChallengeEditGoalViewModel_Factory create(
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new CreateChallengeEditGoalViewModel_Factory(challengeParamsRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor, ChallengeParamsRepository then
   * AppConfigRepository; swapping them fails to compile because the types differ.
   */
  public static CreateChallengeEditGoalViewModel newInstance(
      ChallengeParamsRepository challengeParamsRepository,
      AppConfigRepository appConfigRepository) {
    return new CreateChallengeEditGoalViewModel(challengeParamsRepository, appConfigRepository);
  }
}
