/*
 * Implements PlayersSetupManagerFactory by passing each create call to
 * PlayersSetupManager_Factory, which adds the injected dependencies to the seven runtime
 * arguments. Both static methods wrap a new instance in an InstanceFactory, so every get on the
 * returned provider yields that same object. They differ only in which Provider interface they
 * return.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import hole19.sharedLegacy.domain.models.InputMode;
import hole19.sharedLegacy.domain.models.RoundGameMode;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayersSetupManagerFactory_Impl implements PlayersSetupManagerFactory {
  public final PlayersSetupManager_Factory delegateFactory;

  public PlayersSetupManagerFactory_Impl(PlayersSetupManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayersSetupManager create(CoroutineScope viewModelScope, RoundGameMode initialRoundGameMode,
      Integer initialTeamSize, String initialTeamATitle, String initialTeamBTitle,
      InputMode inputMode, boolean isDraftModeEnabled) {
    // Arguments are positional and two of them are Strings, so the order must match
    // PlayersSetupManager_Factory.get exactly, or the team A and B titles would be swapped without
    // a compile error.
    return delegateFactory.get(viewModelScope, initialRoundGameMode, initialTeamSize, initialTeamATitle, initialTeamBTitle, inputMode, isDraftModeEnabled);
  }

  public static javax.inject.Provider<PlayersSetupManagerFactory> create(
      PlayersSetupManager_Factory delegateFactory) {
    return InstanceFactory.create(new PlayersSetupManagerFactory_Impl(delegateFactory));
  }

  public static Provider<PlayersSetupManagerFactory> createFactoryProvider(
      PlayersSetupManager_Factory delegateFactory) {
    return InstanceFactory.create(new PlayersSetupManagerFactory_Impl(delegateFactory));
  }
}
