/*
 * Builds AcceptInvitationAndDeleteRoundUseCase objects for Dagger from five providers: a
 * delete-round use case, a stop-round use case, the round repository, an invitation-accept
 * tracking use case and the phone round preferences. The constructor or the static create stores
 * the providers. Then get() reads one value from each provider and hands the values to
 * newInstance, which calls the use case constructor. The stored providers are the only state kept
 * between calls.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.TrackInvitationAcceptUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase;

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
    "rawtypes"
})
public final class AcceptInvitationAndDeleteRoundUseCase_Factory implements Factory<AcceptInvitationAndDeleteRoundUseCase> {
  // Each provider is kept rather than resolved up front, so nothing is asked of it until get()
  // runs. All five fields are final and set once, by the constructor.
  public final Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider;

  public final Provider<StopRoundUseCase> stopRoundUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<TrackInvitationAcceptUseCase> trackInvitationAcceptUseCaseProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public AcceptInvitationAndDeleteRoundUseCase_Factory(
      Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackInvitationAcceptUseCase> trackInvitationAcceptUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.deleteRoundUseCaseProvider = deleteRoundUseCaseProvider;
    this.stopRoundUseCaseProvider = stopRoundUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.trackInvitationAcceptUseCaseProvider = trackInvitationAcceptUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  @Override
  public AcceptInvitationAndDeleteRoundUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order delete,
    // stop, repository, tracking, preferences. Every call builds a new use case; whether its
    // dependencies are new or shared is up to each provider. A null provider fails here with a
    // NullPointerException, not when the factory is built.
    return newInstance(deleteRoundUseCaseProvider.get(), stopRoundUseCaseProvider.get(), roundRepositoryProvider.get(), trackInvitationAcceptUseCaseProvider.get(), roundPreferencesProvider.get());
  }

  // Does nothing beyond the constructor; its parameter order matches the constructor's.
  public static AcceptInvitationAndDeleteRoundUseCase_Factory create(
      Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackInvitationAcceptUseCase> trackInvitationAcceptUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new AcceptInvitationAndDeleteRoundUseCase_Factory(deleteRoundUseCaseProvider, stopRoundUseCaseProvider, roundRepositoryProvider, trackInvitationAcceptUseCaseProvider, roundPreferencesProvider);
  }

  // Skips the providers and passes already resolved values straight to the use case constructor,
  // in the same order get() uses.
  public static AcceptInvitationAndDeleteRoundUseCase newInstance(
      DeleteRoundUseCase deleteRoundUseCase, StopRoundUseCase stopRoundUseCase,
      RoundRepository roundRepository, TrackInvitationAcceptUseCase trackInvitationAcceptUseCase,
      PhoneRoundPreferences roundPreferences) {
    return new AcceptInvitationAndDeleteRoundUseCase(deleteRoundUseCase, stopRoundUseCase, roundRepository, trackInvitationAcceptUseCase, roundPreferences);
  }
}
