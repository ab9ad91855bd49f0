/*
 * Fills the injected fields of a NotificationsActivity from two providers: push notification
 * analytics and phone permissions. injectMembers sets both fields on the given instance. The
 * static injectPermissionsProvider sets only the permissions field from a ready value. Because
 * fields are assigned directly, they cannot be private in the activity and stay unset until
 * injection runs.
 */
package com.dramebex.hole19.ui.social.notifications;

import com.dramebex.hole19.system.permissions.PhonePermissionsProvider;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  /**
   * The provider field shares its name with the activity field it fills, which is a
   * PhonePermissionsProvider and not a provider of one.
   */
  public final Provider<PhonePermissionsProvider> permissionsProvider;

  public NotificationsActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PhonePermissionsProvider> permissionsProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PhonePermissionsProvider> permissionsProvider) {
    return new NotificationsActivity_MembersInjector(pushNotificationAnalyticsProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Each provider is queried once per injection, and the two assignments are independent of each
    // other.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.permissionsProvider = permissionsProvider.get();
  }

  /**
   * The annotation records the full name of the target field; if that field is renamed in the
   * activity, the recorded name stops matching it.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.social.notifications.NotificationsActivity.permissionsProvider")
  public static void injectPermissionsProvider(NotificationsActivity instance,
      PhonePermissionsProvider permissionsProvider) {
    instance.permissionsProvider = permissionsProvider;
  }
}
