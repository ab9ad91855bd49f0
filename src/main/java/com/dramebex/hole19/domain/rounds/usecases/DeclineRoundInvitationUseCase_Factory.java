/*
 * Builds DeclineRoundInvitationUseCase objects for Dagger from two providers: the round repository
 * and an invitation-reject tracking use case. The providers are stored at construction, and get()
 * resolves them and passes the values to newInstance for the use case constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.TrackInvitationRejectUseCase;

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
public final class DeclineRoundInvitationUseCase_Factory implements Factory<DeclineRoundInvitationUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<TrackInvitationRejectUseCase> trackInvitationRejectUseCaseProvider;

  // Only stores the two providers; nothing is resolved until get() is called.
  public DeclineRoundInvitationUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackInvitationRejectUseCase> trackInvitationRejectUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.trackInvitationRejectUseCaseProvider = trackInvitationRejectUseCaseProvider;
  }

  @Override
  public DeclineRoundInvitationUseCase get() {
    // The repository provider is queried before the tracking provider, and each call returns a new
    // use case.
    return newInstance(roundRepositoryProvider.get(), trackInvitationRejectUseCaseProvider.get());
  }

  public static DeclineRoundInvitationUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackInvitationRejectUseCase> trackInvitationRejectUseCaseProvider) {
    return new DeclineRoundInvitationUseCase_Factory(roundRepositoryProvider, trackInvitationRejectUseCaseProvider);
  }

  // Builds the use case from values already in hand, bypassing the providers, with the repository
  // first and the tracker second.
  public static DeclineRoundInvitationUseCase newInstance(RoundRepository roundRepository,
      TrackInvitationRejectUseCase trackInvitationRejectUseCase) {
    return new DeclineRoundInvitationUseCase(roundRepository, trackInvitationRejectUseCase);
  }
}
