/*
 * Fills the three injected fields of a course map activity from Dagger providers. The constructor
 * and the static factory only store the providers and resolve nothing. injectMembers then calls
 * get on each provider and writes the result into the activity. The analytics field is assigned
 * directly. The other two fields go through static setters, each tied to one field by its
 * signature annotation.
 */
package com.dramebex.hole19.uilegacy.courses.map;

import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.location.LocationManagerHelper;

@QualifierMetadata
@DaggerGenerated
public final class CourseMapActivity_MembersInjector implements MembersInjector<CourseMapActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<LocationManagerHelper> locationManagerHelperProvider;

  public CourseMapActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.locationManagerHelperProvider = locationManagerHelperProvider;
  }

  /**
   * Same as the constructor, with the providers in the same order. No instance is obtained until
   * injectMembers runs.
   */
  public static MembersInjector<CourseMapActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider) {
    return new CourseMapActivity_MembersInjector(pushNotificationAnalyticsProvider, networkConnectivityManagerProvider, locationManagerHelperProvider);
  }

  @Override
  public void injectMembers(CourseMapActivity instance) {
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectNetworkConnectivityManager(instance, networkConnectivityManagerProvider.get());
    injectLocationManagerHelper(instance, locationManagerHelperProvider.get());
  }

  /**
   * Sets exactly one field. The annotation names the fully qualified field it writes, so the
   * setter and the field are linked by that string.
   */
  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.courses.map.CourseMapActivity.networkConnectivityManager")
  public static void injectNetworkConnectivityManager(CourseMapActivity instance,
      NetworkConnectivityManager networkConnectivityManager) {
    instance.networkConnectivityManager = networkConnectivityManager;
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.courses.map.CourseMapActivity.locationManagerHelper")
  public static void injectLocationManagerHelper(CourseMapActivity instance,
      LocationManagerHelper locationManagerHelper) {
    instance.locationManagerHelper = locationManagerHelper;
  }
}
