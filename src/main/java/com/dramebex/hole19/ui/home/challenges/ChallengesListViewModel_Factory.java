/*
 * Builds ChallengesListViewModel instances for Dagger from three providers held in fields. Each
 * get() pulls a current value from every provider and passes them to newInstance, so every call
 * yields a new view model. create() and the constructor only store the providers and resolve
 * nothing until get() runs.
 */
package com.dramebex.hole19.ui.home.challenges;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.ChallengesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesListViewModel_Factory implements Factory<ChallengesListViewModel> {
  /**
   * Providers are kept rather than values so that each get() resolves the state handle and
   * repositories at call time, not when the factory is built.
   */
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public ChallengesListViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public ChallengesListViewModel get() {
    // Arguments follow the view model constructor's order, and Java evaluates them left to right,
    // so a provider that throws stops construction before any view model exists.
    return newInstance(stateHandleProvider.get(), userAccountRepositoryProvider.get(), challengesRepositoryProvider.get());
  }

  public static ChallengesListViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    return new ChallengesListViewModel_Factory(stateHandleProvider, userAccountRepositoryProvider, challengesRepositoryProvider);
  }

  /**
   * Static so code that already holds the three dependencies can build the view model directly
   * without providers; it makes no checks on the arguments.
   */
  public static ChallengesListViewModel newInstance(SavedStateHandle stateHandle,
      UserAccountRepository userAccountRepository, ChallengesRepository challengesRepository) {
    return new ChallengesListViewModel(stateHandle, userAccountRepository, challengesRepository);
  }
}
