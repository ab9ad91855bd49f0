/*
 * Supplies AddPlayerViewModel instances to Dagger. The factory holds one Provider per constructor
 * dependency: repositories for guest players, user accounts and rounds, an analytics tracker, two
 * use cases and the SavedStateHandle. Each get() call resolves all seven in constructor order and
 * hands them to newInstance. Of the two static entry points, create wraps providers in a factory,
 * and newInstance builds a view model from ready values without any providers.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.GuestPlayerRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.share.GetRoundInviteShareDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty qualifier and scope metadata mean none of the dependencies are qualified and the view
 * model binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPlayerViewModel_Factory implements Factory<AddPlayerViewModel> {
  public final Provider<GuestPlayerRepository> guestPlayerRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetRoundInviteShareDataUseCase> getRoundInviteShareDataUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores providers only; nothing is resolved until get() is called, so building the factory
   * never triggers dependency creation.
   */
  public AddPlayerViewModel_Factory(Provider<GuestPlayerRepository> guestPlayerRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetRoundInviteShareDataUseCase> getRoundInviteShareDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.guestPlayerRepositoryProvider = guestPlayerRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getRoundInviteShareDataUseCaseProvider = getRoundInviteShareDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddPlayerViewModel get() {
    // Each get() calls every provider once, in constructor order, so a new view model gets
    // whatever instances the providers return at that moment; no value is cached here.
    return newInstance(guestPlayerRepositoryProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), roundRepositoryProvider.get(), getRoundInviteShareDataUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AddPlayerViewModel_Factory create(
      Provider<GuestPlayerRepository> guestPlayerRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetRoundInviteShareDataUseCase> getRoundInviteShareDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only wraps the providers; use this when the dependency graph wires the factory, and
    // newInstance when the values are already at hand.
    return new AddPlayerViewModel_Factory(guestPlayerRepositoryProvider, userAccountRepositoryProvider, analyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, roundRepositoryProvider, getRoundInviteShareDataUseCaseProvider, savedStateHandleProvider);
  }

  public static AddPlayerViewModel newInstance(GuestPlayerRepository guestPlayerRepository,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase, RoundRepository roundRepository,
      GetRoundInviteShareDataUseCase getRoundInviteShareDataUseCase,
      SavedStateHandle savedStateHandle) {
    // Direct constructor call with no checks here, so any null passed in reaches the view model as
    // is.
    return new AddPlayerViewModel(guestPlayerRepository, userAccountRepository, analyticsTracker, getRoundAnalyticsInfoUseCase, roundRepository, getRoundInviteShareDataUseCase, savedStateHandle);
  }
}
