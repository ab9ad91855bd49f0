/*
 * Fills RoundPostInfoActivity's pushNotificationAnalytics and networkConnectivityManager fields
 * from two providers. create() only wraps the providers. injectMembers() reads each provider once
 * per call and assigns the result, so injecting the same activity twice replaces both fields with
 * whatever the providers return at that time. The static injectNetworkConnectivityManager sets
 * that one field from a value the caller has already resolved.
 */
package com.dramebex.hole19.ui.social.posts;

import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundPostInfoActivity_MembersInjector implements MembersInjector<RoundPostInfoActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * Keeps providers rather than values, so no dependency is resolved until injectMembers runs.
   */
  public RoundPostInfoActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  public static MembersInjector<RoundPostInfoActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new RoundPostInfoActivity_MembersInjector(pushNotificationAnalyticsProvider, networkConnectivityManagerProvider);
  }

  @Override
  public void injectMembers(RoundPostInfoActivity instance) {
    // Fields are assigned directly, so they cannot be private in the activity; the two assignments
    // are independent, so their order does not matter.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.networkConnectivityManager = networkConnectivityManagerProvider.get();
  }

  /**
   * The annotation names the target field as a string, and that string must match the real field's
   * full name.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity.networkConnectivityManager")
  public static void injectNetworkConnectivityManager(RoundPostInfoActivity instance,
      NetworkConnectivityManager networkConnectivityManager) {
    instance.networkConnectivityManager = networkConnectivityManager;
  }
}
