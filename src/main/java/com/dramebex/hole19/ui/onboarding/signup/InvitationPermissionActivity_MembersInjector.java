/*
 * Fills the three injected fields of an InvitationPermissionActivity from their providers. create
 * only stores the providers. Each injectMembers call reads each provider once, in the order push
 * notification analytics, general preferences and analytics tracker, and writes the results
 * straight into the activity's fields. The two static inject methods set a single field from a
 * value already in hand; the push analytics field is assigned inline and has no such helper.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvitationPermissionActivity_MembersInjector implements MembersInjector<InvitationPermissionActivity> {
  // One provider per injected field; none of them is read until injectMembers runs.
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InvitationPermissionActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
  public static MembersInjector<InvitationPermissionActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InvitationPermissionActivity_MembersInjector(pushNotificationAnalyticsProvider, appGeneralPreferencesProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(InvitationPermissionActivity instance) {
    // Assigned directly rather than through a static helper; the other two fields use the helpers
    // below.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectAppGeneralPreferences(instance, appGeneralPreferencesProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  // The annotation records the full name of the field this setter writes, tying the method to
  // InvitationPermissionActivity.appGeneralPreferences.
  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.signup.InvitationPermissionActivity.appGeneralPreferences")
  public static void injectAppGeneralPreferences(InvitationPermissionActivity instance,
      AppGeneralPreferences appGeneralPreferences) {
    instance.appGeneralPreferences = appGeneralPreferences;
  }

  // Writes only the tracker field, with no provider involved, so it can be used outside
  // injectMembers.
  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.signup.InvitationPermissionActivity.analyticsTracker")
  public static void injectAnalyticsTracker(InvitationPermissionActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
