/*
 * Builds RoundFlyoverPresenter objects for Dagger from ten providers. They cover round state,
 * flyover hole data, course version, locally stored hole notes, the user account, analytics
 * tracking and info, round preferences, clubs and round storage. create only wraps the providers;
 * nothing is fetched until get, which calls every provider in constructor order and passes the
 * results to newInstance. With no scope in the metadata, each get builds a new presenter.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseVersionUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundFlyoverPresenter_Factory implements Factory<RoundFlyoverPresenter> {
  /**
   * Providers are kept instead of values so each get reads current instances; an unscoped
   * dependency yields a fresh object for every presenter.
   */
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;

  public final Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider;

  public final Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  /**
   * Named roundPreferences here but typed PhoneRoundPreferences; it is the presenter constructor's
   * eighth argument.
   */
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * Only stores the providers without calling any of them, so building the factory touches no
   * repository or use case.
   */
  public RoundFlyoverPresenter_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
    this.getRoundCourseVersionUseCaseProvider = getRoundCourseVersionUseCaseProvider;
    this.getHoleNoteLocallyUseCaseProvider = getHoleNoteLocallyUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  /**
   * Every call resolves all ten dependencies again, so two get calls never share a presenter,
   * though they may share scoped dependencies.
   */
  @Override
  public RoundFlyoverPresenter get() {
    // Providers are called left to right in argument order. If one throws, later providers are
    // never asked and no presenter is built.
    return newInstance(roundInteractorProvider.get(), getFlyoverHoleUseCaseProvider.get(), getRoundCourseVersionUseCaseProvider.get(), getHoleNoteLocallyUseCaseProvider.get(), userAccountRepositoryProvider.get(), roundAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), roundPreferencesProvider.get(), clubsRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  public static RoundFlyoverPresenter_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    // Returns a new factory on each call; no instance is cached here.
    return new RoundFlyoverPresenter_Factory(roundInteractorProvider, getFlyoverHoleUseCaseProvider, getRoundCourseVersionUseCaseProvider, getHoleNoteLocallyUseCaseProvider, userAccountRepositoryProvider, roundAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, roundPreferencesProvider, clubsRepositoryProvider, roundRepositoryProvider);
  }

  /**
   * Lets code that already holds the ten dependencies build a presenter without providers; get
   * goes through it, so a change to the presenter constructor is matched in one place here.
   */
  public static RoundFlyoverPresenter newInstance(RoundInteractor roundInteractor,
      GetFlyoverHoleUseCase getFlyoverHoleUseCase,
      GetRoundCourseVersionUseCase getRoundCourseVersionUseCase,
      GetHoleNoteLocallyUseCase getHoleNoteLocallyUseCase,
      UserAccountRepository userAccountRepository, RoundAnalyticsTracker roundAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      PhoneRoundPreferences roundPreferences, ClubsRepository clubsRepository,
      RoundRepository roundRepository) {
    // Values are passed straight through unchecked; a null from a provider reaches the presenter
    // constructor as is.
    return new RoundFlyoverPresenter(roundInteractor, getFlyoverHoleUseCase, getRoundCourseVersionUseCase, getHoleNoteLocallyUseCase, userAccountRepository, roundAnalyticsTracker, getRoundAnalyticsInfoUseCase, roundPreferences, clubsRepository, roundRepository);
  }
}
