/*
 * Produces GetNotificationsUseCase objects by pairing a notifications API with a notification
 * mapper. Both providers are held in fields set once at construction. get() resolves them afresh
 * on every call and passes them to newInstance, so repeated calls each build a new use case rather
 * than reuse one.
 */
package com.dramebex.hole19.domain.user.usecases.notifications;

import com.dramebex.hole19.data.network.apis.NotificationsAPI;
import com.dramebex.hole19.system.pushnotifications.NotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  public final Provider<NotificationsAPI> notificationsAPIProvider;

  public final Provider<NotificationMapper> notificationMapperProvider;

  public GetNotificationsUseCase_Factory(Provider<NotificationsAPI> notificationsAPIProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    this.notificationsAPIProvider = notificationsAPIProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // The API provider is resolved before the mapper provider, matching the constructor order of
    // GetNotificationsUseCase.
    return newInstance(notificationsAPIProvider.get(), notificationMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers; it stores them without
   * resolving either.
   */
  public static GetNotificationsUseCase_Factory create(
      Provider<NotificationsAPI> notificationsAPIProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    return new GetNotificationsUseCase_Factory(notificationsAPIProvider, notificationMapperProvider);
  }

  public static GetNotificationsUseCase newInstance(NotificationsAPI notificationsAPI,
      NotificationMapper notificationMapper) {
    return new GetNotificationsUseCase(notificationsAPI, notificationMapper);
  }
}
