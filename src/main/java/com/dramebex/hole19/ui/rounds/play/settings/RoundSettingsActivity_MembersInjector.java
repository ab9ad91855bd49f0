/*
 * Fills the injected fields of a RoundSettingsActivity from three Dagger providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. At that point it calls get on each provider and writes each result straight into the
 * activity's fields, so those fields stay unset until injection has happened. The static inject
 * helpers assign one value that is already resolved, which lets other generated code set a single
 * field without going through a provider.
 */
package com.dramebex.hole19.ui.rounds.play.settings;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.system.permissions.LocationPermissionHelper;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundSettingsActivity_MembersInjector implements MembersInjector<RoundSettingsActivity> {
  /**
   * Providers are kept unresolved so each dependency is fetched only when injectMembers runs, not
   * when the injector is built.
   */
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public RoundSettingsActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
  }

  public static MembersInjector<RoundSettingsActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    return new RoundSettingsActivity_MembersInjector(pushNotificationAnalyticsProvider, roundPreferencesProvider, locationPermissionHelperProvider);
  }

  /**
   * Resolves the providers in declaration order (analytics, preferences, then the permission
   * helper) and assigns each field. Calling it again overwrites the fields with whatever the
   * providers return next.
   */
  @Override
  public void injectMembers(RoundSettingsActivity instance) {
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.roundPreferences = roundPreferencesProvider.get();
    instance.locationPermissionHelper = locationPermissionHelperProvider.get();
  }

  /**
   * Sets roundPreferences directly. The annotation records the fully qualified field name this
   * helper writes, so tooling can match the helper to that field.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsActivity.roundPreferences")
  public static void injectRoundPreferences(RoundSettingsActivity instance,
      PhoneRoundPreferences roundPreferences) {
    instance.roundPreferences = roundPreferences;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.settings.RoundSettingsActivity.locationPermissionHelper")
  public static void injectLocationPermissionHelper(RoundSettingsActivity instance,
      LocationPermissionHelper locationPermissionHelper) {
    instance.locationPermissionHelper = locationPermissionHelper;
  }
}
