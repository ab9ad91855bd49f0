/*
 * Builds a NotificationsViewModel from four stored providers: notifications use case, mark-as-seen
 * use case, general user preferences, and analytics tracker. get() resolves each provider at call
 * time in constructor order and passes the values to newInstance. create() simply wraps the
 * providers in a new factory. Any sharing of instances comes from the providers' own bindings.
 */
package com.dramebex.hole19.ui.social.notifications;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.domain.user.usecases.notifications.GetNotificationsUseCase;
import com.dramebex.hole19.domain.user.usecases.notifications.MarkNotificationAsSeenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Providers are not resolved until get() is called, so building the factory costs nothing.
   */
  public final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public final Provider<MarkNotificationAsSeenUseCase> markNotificationAsSeenUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsSeenUseCase> markNotificationAsSeenUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.markNotificationAsSeenUseCaseProvider = markNotificationAsSeenUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Argument order mirrors the view model constructor; each get() yields a new
    // NotificationsViewModel.
    return newInstance(getNotificationsUseCaseProvider.get(), markNotificationAsSeenUseCaseProvider.get(), userGeneralPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsSeenUseCase> markNotificationAsSeenUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Allocates a new factory each time; there is no caching at this level.
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider, markNotificationAsSeenUseCaseProvider, userGeneralPreferencesProvider, analyticsTrackerProvider);
  }

  public static NotificationsViewModel newInstance(
      GetNotificationsUseCase getNotificationsUseCase,
      MarkNotificationAsSeenUseCase markNotificationAsSeenUseCase,
      UserGeneralPreferences userGeneralPreferences, AnalyticsTracker analyticsTracker) {
    // Builds the view model straight from ready dependencies, skipping providers.
    return new NotificationsViewModel(getNotificationsUseCase, markNotificationAsSeenUseCase, userGeneralPreferences, analyticsTracker);
  }
}
