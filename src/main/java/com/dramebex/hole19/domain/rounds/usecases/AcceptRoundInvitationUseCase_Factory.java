/*
 * Builds AcceptRoundInvitationUseCase objects for Dagger. It uses five providers: the round
 * metadata repository, the round repository, an invitation-accept tracking use case, a
 * GetAvailableGameModesUseCase and the phone round preferences. The providers are stored once,
 * through the constructor or create. Then get() resolves them and passes the results to
 * newInstance, which runs the use case constructor. Besides the providers the factory keeps no
 * state, so it can serve any number of get() calls.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.TrackInvitationAcceptUseCase;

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
public final class AcceptRoundInvitationUseCase_Factory implements Factory<AcceptRoundInvitationUseCase> {
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<TrackInvitationAcceptUseCase> trackInvitationAcceptUseCaseProvider;

  // Yields the same type that GetAvailableGameModesUseCase_Factory in this package builds, so that
  // use case becomes a dependency of this one.
  public final Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  // Stores the providers without calling them. The order here is metadata repository, repository,
  // tracking, game modes, preferences, and create and get() keep it.
  public AcceptRoundInvitationUseCase_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackInvitationAcceptUseCase> trackInvitationAcceptUseCaseProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.trackInvitationAcceptUseCaseProvider = trackInvitationAcceptUseCaseProvider;
    this.getAvailableGameModesUseCaseProvider = getAvailableGameModesUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  @Override
  public AcceptRoundInvitationUseCase get() {
    // Each call queries every provider once, left to right, and returns a fresh use case. A
    // provider that throws stops the build, and no use case is returned.
    return newInstance(roundMetadataRepositoryProvider.get(), roundRepositoryProvider.get(), trackInvitationAcceptUseCaseProvider.get(), getAvailableGameModesUseCaseProvider.get(), roundPreferencesProvider.get());
  }

  // Gives the same result as the constructor; it is the static entry point for obtaining this
  // factory.
  public static AcceptRoundInvitationUseCase_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackInvitationAcceptUseCase> trackInvitationAcceptUseCaseProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new AcceptRoundInvitationUseCase_Factory(roundMetadataRepositoryProvider, roundRepositoryProvider, trackInvitationAcceptUseCaseProvider, getAvailableGameModesUseCaseProvider, roundPreferencesProvider);
  }

  // Takes already resolved dependencies in the same five-argument order and calls the use case
  // constructor with them, with no provider involved.
  public static AcceptRoundInvitationUseCase newInstance(
      RoundMetadataRepository roundMetadataRepository, RoundRepository roundRepository,
      TrackInvitationAcceptUseCase trackInvitationAcceptUseCase,
      GetAvailableGameModesUseCase getAvailableGameModesUseCase,
      PhoneRoundPreferences roundPreferences) {
    return new AcceptRoundInvitationUseCase(roundMetadataRepository, roundRepository, trackInvitationAcceptUseCase, getAvailableGameModesUseCase, roundPreferences);
  }
}
