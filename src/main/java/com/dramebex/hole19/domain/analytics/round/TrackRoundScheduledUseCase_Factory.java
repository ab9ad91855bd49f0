/*
 * Provides TrackRoundScheduledUseCase instances from three providers: the round analytics tracker,
 * the phone round preferences and GetRoundTrackingDetailsUseCase. The constructor only stores the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the use case constructor.
 */
package com.dramebex.hole19.domain.analytics.round;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackRoundScheduledUseCase_Factory implements Factory<TrackRoundScheduledUseCase> {
  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  /**
   * If this provider is backed by GetRoundTrackingDetailsUseCase_Factory, each get here also
   * resolves that factory's six providers.
   */
  public final Provider<GetRoundTrackingDetailsUseCase> getRoundTrackingDetailsUseCaseProvider;

  public TrackRoundScheduledUseCase_Factory(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<GetRoundTrackingDetailsUseCase> getRoundTrackingDetailsUseCaseProvider) {
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.getRoundTrackingDetailsUseCaseProvider = getRoundTrackingDetailsUseCaseProvider;
  }

  @Override
  public TrackRoundScheduledUseCase get() {
    // The providers are resolved in declaration order on every call, and a new use case object is
    // created each time even when the dependencies behind it are shared.
    return newInstance(roundAnalyticsTrackerProvider.get(), roundPreferencesProvider.get(), getRoundTrackingDetailsUseCaseProvider.get());
  }

  public static TrackRoundScheduledUseCase_Factory create(
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<GetRoundTrackingDetailsUseCase> getRoundTrackingDetailsUseCaseProvider) {
    return new TrackRoundScheduledUseCase_Factory(roundAnalyticsTrackerProvider, roundPreferencesProvider, getRoundTrackingDetailsUseCaseProvider);
  }

  /**
   * Static builder for callers that already hold the three dependencies; it does no checks of its
   * own.
   */
  public static TrackRoundScheduledUseCase newInstance(
      RoundAnalyticsTracker roundAnalyticsTracker, PhoneRoundPreferences roundPreferences,
      GetRoundTrackingDetailsUseCase getRoundTrackingDetailsUseCase) {
    return new TrackRoundScheduledUseCase(roundAnalyticsTracker, roundPreferences, getRoundTrackingDetailsUseCase);
  }
}
