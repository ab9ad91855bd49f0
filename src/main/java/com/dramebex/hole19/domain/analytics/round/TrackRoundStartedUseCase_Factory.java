/*
 * Wires TrackRoundStartedUseCase for Dagger from five providers: the round analytics tracker, the
 * user account and notes repositories, the phone round preferences and
 * GetRoundTrackingDetailsUseCase. It follows the same path as the other round tracking factories.
 * The providers are stored at construction, resolved only inside get, and passed to newInstance,
 * which calls the use case constructor. Because nothing is resolved during construction, the
 * factory can be built before any provider is asked for a value.
 */
package com.dramebex.hole19.domain.analytics.round;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.NotesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackRoundStartedUseCase_Factory implements Factory<TrackRoundStartedUseCase> {
  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<NotesRepository> notesRepositoryProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  /**
   * Has the same type as the provider in TrackRoundScheduledUseCase_Factory. Each factory calls
   * get on its own provider and receives whatever instance that provider returns.
   */
  public final Provider<GetRoundTrackingDetailsUseCase> getRoundTrackingDetailsUseCaseProvider;

  public TrackRoundStartedUseCase_Factory(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<GetRoundTrackingDetailsUseCase> getRoundTrackingDetailsUseCaseProvider) {
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.getRoundTrackingDetailsUseCaseProvider = getRoundTrackingDetailsUseCaseProvider;
  }

  @Override
  public TrackRoundStartedUseCase get() {
    // Builds a new use case on every call, passing the five values in the exact order that
    // newInstance declares.
    return newInstance(roundAnalyticsTrackerProvider.get(), userAccountRepositoryProvider.get(), notesRepositoryProvider.get(), roundPreferencesProvider.get(), getRoundTrackingDetailsUseCaseProvider.get());
  }

  public static TrackRoundStartedUseCase_Factory create(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<GetRoundTrackingDetailsUseCase> getRoundTrackingDetailsUseCaseProvider) {
    return new TrackRoundStartedUseCase_Factory(roundAnalyticsTrackerProvider, userAccountRepositoryProvider, notesRepositoryProvider, roundPreferencesProvider, getRoundTrackingDetailsUseCaseProvider);
  }

  /**
   * Static path that skips the providers entirely, for callers that already hold all five
   * dependencies; the arguments pass through in order and are not checked.
   */
  public static TrackRoundStartedUseCase newInstance(
      RoundAnalyticsTracker roundAnalyticsTracker,
      UserAccountRepository userAccountRepository, NotesRepository notesRepository,
      PhoneRoundPreferences roundPreferences,
      GetRoundTrackingDetailsUseCase getRoundTrackingDetailsUseCase) {
    return new TrackRoundStartedUseCase(roundAnalyticsTracker, userAccountRepository, notesRepository, roundPreferences, getRoundTrackingDetailsUseCase);
  }
}
