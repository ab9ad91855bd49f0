/*
 * Builds CreateChallengeEditTextParamViewModel from two providers, one for a SavedStateHandle and
 * one for a ChallengeParamsRepository. create wraps the providers once. Each get pulls a current
 * value from both and passes them to newInstance, which calls the constructor with the arguments
 * in the same order.
 */
package com.dramebex.hole19.ui.challenges.creation;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.ChallengeParamsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateChallengeEditTextParamViewModel_Factory implements Factory<CreateChallengeEditTextParamViewModel> {
  /**
   * The SavedStateHandle comes from the view-model scope, so each view model receives the handle
   * tied to its own saved state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider;

  public CreateChallengeEditTextParamViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.challengeParamsRepositoryProvider = challengeParamsRepositoryProvider;
  }

  @Override
  public CreateChallengeEditTextParamViewModel get() {
    // Both providers are queried on every call, and a new view model is returned each time;
    // swapping the two arguments would not compile because their types differ.
    return newInstance(savedStateHandleProvider.get(), challengeParamsRepositoryProvider.get());
  }

  public static CreateChallengeEditTextParamViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider) {
    return new CreateChallengeEditTextParamViewModel_Factory(savedStateHandleProvider, challengeParamsRepositoryProvider);
  }

  /**
   * Takes ready dependencies, so a caller outside the graph can construct the view model directly.
   */
  public static CreateChallengeEditTextParamViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengeParamsRepository challengeParamsRepository) {
    return new CreateChallengeEditTextParamViewModel(savedStateHandle, challengeParamsRepository);
  }
}
