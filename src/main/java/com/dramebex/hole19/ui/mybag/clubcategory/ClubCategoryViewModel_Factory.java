/*
 * Builds ClubCategoryViewModel instances for Dagger from seven dependency providers. The providers
 * are stored once, at construction. Each get call pulls a value from every provider in constructor
 * order and hands them to newInstance, which calls the view model constructor directly. create is
 * the static entry used to wire the factory. newInstance lets code that already holds the
 * dependencies build a view model without going through providers.
 */
package com.dramebex.hole19.ui.mybag.clubcategory;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.clubs.usecases.UpdateUserClubsUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubCategoryViewModel_Factory implements Factory<ClubCategoryViewModel> {
  /**
   * Each provider field is read only in get; whether a provider returns a new or a shared object
   * depends on that binding's scope, not on this factory.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UpdateUserClubsUseCase> updateUserClubsUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  public ClubCategoryViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateUserClubsUseCase> updateUserClubsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.updateUserClubsUseCaseProvider = updateUserClubsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  /**
   * Resolves all seven dependencies on every call, so two calls yield two distinct view models;
   * the argument order must match newInstance and the view model constructor, and since every type
   * differs, a mismatch fails at compile time.
   */
  @Override
  public ClubCategoryViewModel get() {
    return newInstance(userAccountRepositoryProvider.get(), updateUserClubsUseCaseProvider.get(), analyticsTrackerProvider.get(), roundInteractorProvider.get(), clubsRepositoryProvider.get(), stateHandleProvider.get(), adsDelegateFactoryProvider.get());
  }

  /**
   * Static helper with the same argument order as the constructor; it does no caching, so every
   * call builds a new factory.
   */
  public static ClubCategoryViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UpdateUserClubsUseCase> updateUserClubsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new ClubCategoryViewModel_Factory(userAccountRepositoryProvider, updateUserClubsUseCaseProvider, analyticsTrackerProvider, roundInteractorProvider, clubsRepositoryProvider, stateHandleProvider, adsDelegateFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it works without the provider layer;
   * stateHandle is the saved-state handle for this one view model instance.
   */
  public static ClubCategoryViewModel newInstance(UserAccountRepository userAccountRepository,
      UpdateUserClubsUseCase updateUserClubsUseCase, AnalyticsTracker analyticsTracker,
      RoundInteractor roundInteractor, ClubsRepository clubsRepository, SavedStateHandle stateHandle,
      ReachCampaignAdsDelegateFactory adsDelegateFactory) {
    return new ClubCategoryViewModel(userAccountRepository, updateUserClubsUseCase, analyticsTracker, roundInteractor, clubsRepository, stateHandle, adsDelegateFactory);
  }
}
