/*
 * Dagger members injector for SyncedFacilitiesActivity. It holds one provider per injected field,
 * and on injectMembers it pulls a value from each provider and assigns it straight to the
 * activity's fields. The static create method builds an injector from the two providers.
 * injectLocationManagerHelper sets that one field from a value that has already been resolved.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities;

import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.location.LocationManagerHelper;

@QualifierMetadata
@DaggerGenerated
public final class SyncedFacilitiesActivity_MembersInjector implements MembersInjector<SyncedFacilitiesActivity> {
  /**
   * Queried on every injectMembers call; whether get returns a new or a shared object depends on
   * the binding's scope.
   */
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<LocationManagerHelper> locationManagerHelperProvider;

  public SyncedFacilitiesActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.locationManagerHelperProvider = locationManagerHelperProvider;
  }

  public static MembersInjector<SyncedFacilitiesActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider) {
    return new SyncedFacilitiesActivity_MembersInjector(pushNotificationAnalyticsProvider, locationManagerHelperProvider);
  }

  @Override
  public void injectMembers(SyncedFacilitiesActivity instance) {
    // Fields are assigned by direct access, so they must stay non-private and visible from this
    // package.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.locationManagerHelper = locationManagerHelperProvider.get();
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedFacilitiesActivity.locationManagerHelper")
  public static void injectLocationManagerHelper(SyncedFacilitiesActivity instance,
      LocationManagerHelper locationManagerHelper) {
    instance.locationManagerHelper = locationManagerHelper;
  }
}
