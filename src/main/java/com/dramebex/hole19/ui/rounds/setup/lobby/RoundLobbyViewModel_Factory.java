/*
 * Builds RoundLobbyViewModel instances for Dagger from two providers: the join-invitation use case
 * and the SavedStateHandle.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.domain.rounds.usecases.JoinRoundInvitationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundLobbyViewModel_Factory implements Factory<RoundLobbyViewModel> {
  public final Provider<JoinRoundInvitationUseCase> joinRoundInvitationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RoundLobbyViewModel_Factory(
      Provider<JoinRoundInvitationUseCase> joinRoundInvitationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.joinRoundInvitationUseCaseProvider = joinRoundInvitationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoundLobbyViewModel get() {
    // Each get() asks both providers again and passes their results to newInstance, so whether the
    // dependencies are shared or fresh depends on their bindings.
    return newInstance(joinRoundInvitationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static RoundLobbyViewModel_Factory create(
      Provider<JoinRoundInvitationUseCase> joinRoundInvitationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoundLobbyViewModel_Factory(joinRoundInvitationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path; the argument order must match the RoundLobbyViewModel constructor.
   */
  public static RoundLobbyViewModel newInstance(JoinRoundInvitationUseCase joinRoundInvitationUseCase,
      SavedStateHandle savedStateHandle) {
    return new RoundLobbyViewModel(joinRoundInvitationUseCase, savedStateHandle);
  }
}
