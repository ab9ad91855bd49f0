/*
 * Assembles UpdateScheduledRoundUseCase from eight collaborators: local and remote user-change
 * updaters, the last-used tee name updater, round sync, the round and multiplayer round
 * repositories, a local multiplayer round updater and RoundHolesInteractor. Each collaborator
 * arrives through its own Provider, captured once in the constructor or through create. get()
 * resolves all eight in a fixed order and passes them by position to newInstance, which forwards
 * them unchanged to the use case constructor. As a result, every get() call returns a new use
 * case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesRemotelyUseCase;
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateScheduledRoundUseCase_Factory implements Factory<UpdateScheduledRoundUseCase> {
  // Supplies the UpdateUserChangesLocallyUseCase that newInstance receives as
  // updateUserPreferencesUseCase, the first constructor argument.
  public final Provider<UpdateUserChangesLocallyUseCase> updateUserPreferencesProvider;

  public final Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider;

  public final Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider;

  // SyncRoundRemotelyUseCase and UpdateLocalMultiplayerRoundUseCase live in this same package,
  // which is why neither is imported.
  public final Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<UpdateLocalMultiplayerRoundUseCase> updateLocalMultiplayerRoundUseCaseProvider;

  public final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  // Stores the eight providers without resolving any of them. Building the factory therefore
  // creates no dependency; that work is put off to get().
  public UpdateScheduledRoundUseCase_Factory(
      Provider<UpdateUserChangesLocallyUseCase> updateUserPreferencesProvider,
      Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UpdateLocalMultiplayerRoundUseCase> updateLocalMultiplayerRoundUseCaseProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    this.updateUserPreferencesProvider = updateUserPreferencesProvider;
    this.updateUserChangesRemotelyUseCaseProvider = updateUserChangesRemotelyUseCaseProvider;
    this.updateLastUsedTeeNameUseCaseProvider = updateLastUsedTeeNameUseCaseProvider;
    this.syncRoundRemotelyUseCaseProvider = syncRoundRemotelyUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.updateLocalMultiplayerRoundUseCaseProvider = updateLocalMultiplayerRoundUseCaseProvider;
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
  }

  @Override
  public UpdateScheduledRoundUseCase get() {
    // Each provider is invoked once per call, left to right, and its result fills the matching
    // position of newInstance. If any provider throws, the providers after it are not called, no
    // use case is built and the exception reaches the caller.
    return newInstance(updateUserPreferencesProvider.get(), updateUserChangesRemotelyUseCaseProvider.get(), updateLastUsedTeeNameUseCaseProvider.get(), syncRoundRemotelyUseCaseProvider.get(), roundRepositoryProvider.get(), multiplayerRoundRepositoryProvider.get(), updateLocalMultiplayerRoundUseCaseProvider.get(), roundHolesInteractorProvider.get());
  }

  // Has the same effect as the public constructor: it wraps the eight providers in a new factory.
  public static UpdateScheduledRoundUseCase_Factory create(
      Provider<UpdateUserChangesLocallyUseCase> updateUserPreferencesProvider,
      Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UpdateLocalMultiplayerRoundUseCase> updateLocalMultiplayerRoundUseCaseProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    return new UpdateScheduledRoundUseCase_Factory(updateUserPreferencesProvider, updateUserChangesRemotelyUseCaseProvider, updateLastUsedTeeNameUseCaseProvider, syncRoundRemotelyUseCaseProvider, roundRepositoryProvider, multiplayerRoundRepositoryProvider, updateLocalMultiplayerRoundUseCaseProvider, roundHolesInteractorProvider);
  }

  // Builds the use case from dependencies that are already resolved, for callers that do not go
  // through providers. The argument order mirrors the use case constructor exactly.
  public static UpdateScheduledRoundUseCase newInstance(
      UpdateUserChangesLocallyUseCase updateUserPreferencesUseCase,
      UpdateUserChangesRemotelyUseCase updateUserChangesRemotelyUseCase,
      UpdateLastUsedTeeNameUseCase updateLastUsedTeeNameUseCase,
      SyncRoundRemotelyUseCase syncRoundRemotelyUseCase, RoundRepository roundRepository,
      MultiplayerRoundRepository multiplayerRoundRepository,
      UpdateLocalMultiplayerRoundUseCase updateLocalMultiplayerRoundUseCase,
      RoundHolesInteractor roundHolesInteractor) {
    return new UpdateScheduledRoundUseCase(updateUserPreferencesUseCase, updateUserChangesRemotelyUseCase, updateLastUsedTeeNameUseCase, syncRoundRemotelyUseCase, roundRepository, multiplayerRoundRepository, updateLocalMultiplayerRoundUseCase, roundHolesInteractor);
  }
}
