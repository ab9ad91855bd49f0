/*
 * Builds EditChallengeDeleteUserViewModel for Dagger from three providers: the SavedStateHandle,
 * the ChallengesRepository and the pagination manager. get resolves the providers in constructor
 * order and hands the values to newInstance, which calls the constructor. create only stores the
 * providers, and nothing is resolved until get.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.ChallengesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditChallengeDeleteUserViewModel_Factory implements Factory<EditChallengeDeleteUserViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  /**
   * This provider goes through the pagination manager's own binding, so the view model gets
   * whatever that binding yields. With EditChallengeDeleteUserPaginationManager_Factory, that is a
   * new manager on each call.
   */
  public final Provider<EditChallengeDeleteUserPaginationManager> editChallengeDeleteUserPaginationManagerProvider;

  public EditChallengeDeleteUserViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<EditChallengeDeleteUserPaginationManager> editChallengeDeleteUserPaginationManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.editChallengeDeleteUserPaginationManagerProvider = editChallengeDeleteUserPaginationManagerProvider;
  }

  @Override
  public EditChallengeDeleteUserViewModel get() {
    // Every get builds a new view model. Reuse across configuration changes comes from the
    // ViewModelStore that keeps the instance, not from this factory.
    return newInstance(savedStateHandleProvider.get(), challengesRepositoryProvider.get(), editChallengeDeleteUserPaginationManagerProvider.get());
  }

  public static EditChallengeDeleteUserViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<EditChallengeDeleteUserPaginationManager> editChallengeDeleteUserPaginationManagerProvider) {
    return new EditChallengeDeleteUserViewModel_Factory(savedStateHandleProvider, challengesRepositoryProvider, editChallengeDeleteUserPaginationManagerProvider);
  }

  /**
   * Arguments must follow the view model constructor's order, because get and any direct caller
   * both build through here.
   */
  public static EditChallengeDeleteUserViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengesRepository challengesRepository,
      EditChallengeDeleteUserPaginationManager editChallengeDeleteUserPaginationManager) {
    return new EditChallengeDeleteUserViewModel(savedStateHandle, challengesRepository, editChallengeDeleteUserPaginationManager);
  }
}
