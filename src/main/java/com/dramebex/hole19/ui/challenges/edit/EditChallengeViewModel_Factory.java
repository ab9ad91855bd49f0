/*
 * Builds EditChallengeViewModel from two repository providers. Each repository is fetched only
 * when get runs, so how long a repository lives depends on how its provider is bound.
 */
package com.dramebex.hole19.ui.challenges.edit;

import com.dramebex.hole19.data.repository.ChallengeParamsRepository;
import com.dramebex.hole19.data.repository.ChallengesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditChallengeViewModel_Factory implements Factory<EditChallengeViewModel> {
  public final Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider;

  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public EditChallengeViewModel_Factory(Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    this.challengeParamsRepositoryProvider = challengeParamsRepositoryProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public EditChallengeViewModel get() {
    // Both providers are asked on every call, so each get builds a new view model, with the params
    // repository passed first as the constructor expects.
    return newInstance(challengeParamsRepositoryProvider.get(), challengesRepositoryProvider.get());
  }

  public static EditChallengeViewModel_Factory create(
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    // Only stores the providers; no repository is fetched until get.
    return new EditChallengeViewModel_Factory(challengeParamsRepositoryProvider, challengesRepositoryProvider);
  }

  public static EditChallengeViewModel newInstance(ChallengeParamsRepository challengeParamsRepository,
      ChallengesRepository challengesRepository) {
    // Builds the view model from repositories already in hand, without going through the
    // providers.
    return new EditChallengeViewModel(challengeParamsRepository, challengesRepository);
  }
}
