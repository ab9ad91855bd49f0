/*
 * Builds AddBuddiesViewModel instances for the dependency graph from three providers kept in
 * fields. create wraps the providers without resolving any of them. Each get resolves the
 * pagination manager, the account repository and the saved-state handle in that order. It then
 * passes them to newInstance, which calls the view model's constructor.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.ui.social.common.pagination.UserFriendsPaginationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBuddiesViewModel_Factory implements Factory<AddBuddiesViewModel> {
  /**
   * None of the providers is resolved until get runs, so each dependency is created only as late
   * as the view model itself.
   */
  public final Provider<UserFriendsPaginationManager> userFriendsPaginationManagerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddBuddiesViewModel_Factory(
      Provider<UserFriendsPaginationManager> userFriendsPaginationManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userFriendsPaginationManagerProvider = userFriendsPaginationManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddBuddiesViewModel get() {
    // Every call asks each provider again and builds a new view model. The argument order must
    // match the constructor's parameter order.
    return newInstance(userFriendsPaginationManagerProvider.get(), userAccountRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The static entry point the graph uses. It does the same as the constructor and exists so
   * callers need not name this class's constructor.
   */
  public static AddBuddiesViewModel_Factory create(
      Provider<UserFriendsPaginationManager> userFriendsPaginationManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddBuddiesViewModel_Factory(userFriendsPaginationManagerProvider, userAccountRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build the view model without going through
   * providers.
   */
  public static AddBuddiesViewModel newInstance(UserFriendsPaginationManager userFriendsPaginationManager, UserAccountRepository userAccountRepository, SavedStateHandle savedStateHandle) {
    return new AddBuddiesViewModel(userFriendsPaginationManager, userAccountRepository, savedStateHandle);
  }
}
