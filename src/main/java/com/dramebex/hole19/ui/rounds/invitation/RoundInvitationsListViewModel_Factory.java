/*
 * Builds RoundInvitationsListViewModel objects from nine providers: two round repositories, five
 * use cases for invitations and scheduled rounds, an analytics tracker and a SavedStateHandle. The
 * constructor and create() only store the providers. get() calls each provider once, in the same
 * order as the ViewModel constructor's parameters, and hands the values to newInstance, which
 * invokes that constructor. Because every get() queries all providers again, whether two
 * ViewModels share a dependency depends only on how each Provider is bound.
 */
package com.dramebex.hole19.ui.rounds.invitation;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.AcceptInvitationAndDeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.DeclineRoundInvitationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveScheduledRoundsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundFromInvitationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundInvitationsListViewModel_Factory implements Factory<RoundInvitationsListViewModel> {
  /**
   * Every provider field is final and assigned only in the constructor, so a factory's dependency
   * sources never change after it is built.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  /**
   * Kept separate from the plain accept use case below; the ViewModel receives both as distinct
   * constructor arguments.
   */
  public final Provider<AcceptInvitationAndDeleteRoundUseCase> acceptInvitationAndDeleteRoundUseCaseProvider;

  public final Provider<StartRoundFromInvitationUseCase> startRoundFromInvitationUseCaseProvider;

  public final Provider<ObserveScheduledRoundsUseCase> observeScheduledRoundsUseCaseProvider;

  public final Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider;

  public final Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The SavedStateHandle binding lives in Hilt's ViewModelComponent, the same component where
   * BindsModule installs this ViewModel, so the factory is resolved inside that component.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * All nine provider types differ, so the compiler checks each argument's position. Adding a
   * dependency means extending this constructor, create(), get() and newInstance in step, keeping
   * one order across all four.
   */
  public RoundInvitationsListViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<AcceptInvitationAndDeleteRoundUseCase> acceptInvitationAndDeleteRoundUseCaseProvider,
      Provider<StartRoundFromInvitationUseCase> startRoundFromInvitationUseCaseProvider,
      Provider<ObserveScheduledRoundsUseCase> observeScheduledRoundsUseCaseProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.acceptInvitationAndDeleteRoundUseCaseProvider = acceptInvitationAndDeleteRoundUseCaseProvider;
    this.startRoundFromInvitationUseCaseProvider = startRoundFromInvitationUseCaseProvider;
    this.observeScheduledRoundsUseCaseProvider = observeScheduledRoundsUseCaseProvider;
    this.acceptRoundInvitationUseCaseProvider = acceptRoundInvitationUseCaseProvider;
    this.declineRoundInvitationUseCaseProvider = declineRoundInvitationUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoundInvitationsListViewModel get() {
    // Java evaluates these provider calls left to right in constructor order. If one provider
    // throws, construction stops and the providers after it are never called, so no ViewModel is
    // produced.
    return newInstance(roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), acceptInvitationAndDeleteRoundUseCaseProvider.get(), startRoundFromInvitationUseCaseProvider.get(), observeScheduledRoundsUseCaseProvider.get(), acceptRoundInvitationUseCaseProvider.get(), declineRoundInvitationUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory without calling any of them, so no repository or use
   * case is resolved until get().
   */
  public static RoundInvitationsListViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<AcceptInvitationAndDeleteRoundUseCase> acceptInvitationAndDeleteRoundUseCaseProvider,
      Provider<StartRoundFromInvitationUseCase> startRoundFromInvitationUseCaseProvider,
      Provider<ObserveScheduledRoundsUseCase> observeScheduledRoundsUseCaseProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoundInvitationsListViewModel_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider, acceptInvitationAndDeleteRoundUseCaseProvider, startRoundFromInvitationUseCaseProvider, observeScheduledRoundsUseCaseProvider, acceptRoundInvitationUseCaseProvider, declineRoundInvitationUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel from values that are already resolved, skipping the providers entirely;
   * get() delegates here so the constructor has one call site.
   */
  public static RoundInvitationsListViewModel newInstance(RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository,
      AcceptInvitationAndDeleteRoundUseCase acceptInvitationAndDeleteRoundUseCase,
      StartRoundFromInvitationUseCase startRoundFromInvitationUseCase,
      ObserveScheduledRoundsUseCase observeScheduledRoundsUseCase,
      AcceptRoundInvitationUseCase acceptRoundInvitationUseCase,
      DeclineRoundInvitationUseCase declineRoundInvitationUseCase, AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new RoundInvitationsListViewModel(roundRepository, roundMetadataRepository, acceptInvitationAndDeleteRoundUseCase, startRoundFromInvitationUseCase, observeScheduledRoundsUseCase, acceptRoundInvitationUseCase, declineRoundInvitationUseCase, analyticsTracker, savedStateHandle);
  }
}
