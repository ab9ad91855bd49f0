/*
 * Builds RoundGameModesViewModel instances for Dagger. The three providers are stored when the
 * factory is built and are not used until get(). get() asks each provider for a value and passes
 * the three values to newInstance. create() only wraps the providers. newInstance lets a caller
 * that already holds the three values build the view model directly.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.GetAvailableGameModesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the ViewModel
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundGameModesViewModel_Factory implements Factory<RoundGameModesViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider;

  public RoundGameModesViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAvailableGameModesUseCaseProvider = getAvailableGameModesUseCaseProvider;
  }

  @Override
  public RoundGameModesViewModel get() {
    // Every call builds a new view model from freshly requested values; this class caches nothing.
    return newInstance(userAccountRepositoryProvider.get(), savedStateHandleProvider.get(), getAvailableGameModesUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can build the factory through a
   * static method.
   */
  public static RoundGameModesViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider) {
    return new RoundGameModesViewModel_Factory(userAccountRepositoryProvider, savedStateHandleProvider, getAvailableGameModesUseCaseProvider);
  }

  public static RoundGameModesViewModel newInstance(UserAccountRepository userAccountRepository,
      SavedStateHandle savedStateHandle,
      GetAvailableGameModesUseCase getAvailableGameModesUseCase) {
    // The argument order must match the RoundGameModesViewModel constructor: repository, then
    // saved state handle, then use case.
    return new RoundGameModesViewModel(userAccountRepository, savedStateHandle, getAvailableGameModesUseCase);
  }
}
