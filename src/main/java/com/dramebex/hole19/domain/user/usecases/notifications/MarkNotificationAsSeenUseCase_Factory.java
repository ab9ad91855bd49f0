/*
 * Creates MarkNotificationAsSeenUseCase objects from a notifications API and the user's general
 * preferences. The two providers are fixed at construction and only resolved when get() runs.
 * get() passes their current values through newInstance to the use case constructor. No instance
 * is kept between calls, so each get() returns a new object.
 */
package com.dramebex.hole19.domain.user.usecases.notifications;

import com.dramebex.hole19.data.network.apis.NotificationsAPI;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MarkNotificationAsSeenUseCase_Factory implements Factory<MarkNotificationAsSeenUseCase> {
  public final Provider<NotificationsAPI> notificationsAPIProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public MarkNotificationAsSeenUseCase_Factory(
      Provider<NotificationsAPI> notificationsAPIProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    // Storing the providers rather than their values defers resolving the API and preferences
    // until a get() call.
    this.notificationsAPIProvider = notificationsAPIProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public MarkNotificationAsSeenUseCase get() {
    return newInstance(notificationsAPIProvider.get(), userGeneralPreferencesProvider.get());
  }

  public static MarkNotificationAsSeenUseCase_Factory create(
      Provider<NotificationsAPI> notificationsAPIProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new MarkNotificationAsSeenUseCase_Factory(notificationsAPIProvider, userGeneralPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold both values.
   */
  public static MarkNotificationAsSeenUseCase newInstance(NotificationsAPI notificationsAPI,
      UserGeneralPreferences userGeneralPreferences) {
    return new MarkNotificationAsSeenUseCase(notificationsAPI, userGeneralPreferences);
  }
}
