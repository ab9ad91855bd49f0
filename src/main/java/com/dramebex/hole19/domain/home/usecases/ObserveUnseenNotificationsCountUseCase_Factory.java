/*
 * Supplies ObserveUnseenNotificationsCountUseCase to Dagger. It takes a UserGeneralPreferences and
 * a NotificationsAPI from its two providers and passes them to the use case constructor. Dagger
 * builds the factory through create, then calls get whenever the use case is requested.
 * newInstance performs the same construction without providers.
 */
package com.dramebex.hole19.domain.home.usecases;

import com.dramebex.hole19.data.network.apis.NotificationsAPI;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveUnseenNotificationsCountUseCase_Factory implements Factory<ObserveUnseenNotificationsCountUseCase> {
  // Held for the factory's lifetime and read on every get call, so each use case receives whatever
  // instance this provider returns at that moment.
  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<NotificationsAPI> notificationsAPIProvider;

  public ObserveUnseenNotificationsCountUseCase_Factory(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<NotificationsAPI> notificationsAPIProvider) {
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.notificationsAPIProvider = notificationsAPIProvider;
  }

  @Override
  public ObserveUnseenNotificationsCountUseCase get() {
    // A new use case is built on each call. The preferences argument comes first because
    // newInstance and the use case constructor take their parameters in that order.
    return newInstance(userGeneralPreferencesProvider.get(), notificationsAPIProvider.get());
  }

  public static ObserveUnseenNotificationsCountUseCase_Factory create(
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<NotificationsAPI> notificationsAPIProvider) {
    return new ObserveUnseenNotificationsCountUseCase_Factory(userGeneralPreferencesProvider, notificationsAPIProvider);
  }

  public static ObserveUnseenNotificationsCountUseCase newInstance(
      UserGeneralPreferences userGeneralPreferences, NotificationsAPI notificationsAPI) {
    return new ObserveUnseenNotificationsCountUseCase(userGeneralPreferences, notificationsAPI);
  }
}
