/*
 * Sets the injected fields of a TermsAndConditionsActivity. Three providers are held from
 * construction; injectMembers() asks each for a value once per call and assigns it to the
 * activity, while the static inject helpers set a single field from a value the caller already
 * has.
 */
package com.dramebex.hole19.uilegacy.authentication;

import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
   /**
    * Each provider's get() runs on every injectMembers() call, so whether activities share an
    * instance depends on how that provider is bound.
    */
   public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;
   public final Provider<EndpointManager> endpointManagerProvider;
   public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

   public TermsAndConditionsActivity_MembersInjector(Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<EndpointManager> endpointManagerProvider, Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
      this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
      this.endpointManagerProvider = endpointManagerProvider;
      this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
   }

   /**
    * Static factory taking the providers in the same order as the constructor.
    */
   public static MembersInjector<TermsAndConditionsActivity> create(Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<EndpointManager> endpointManagerProvider, Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
      return new TermsAndConditionsActivity_MembersInjector(pushNotificationAnalyticsProvider, endpointManagerProvider, networkConnectivityManagerProvider);
   }

   /**
    * The annotation records the fully qualified target field; the helper writes that one field and
    * does nothing else.
    */
   @InjectedFieldSignature("com.dramebex.hole19.uilegacy.authentication.TermsAndConditionsActivity.endpointManager")
   public static void injectEndpointManager(TermsAndConditionsActivity activity, EndpointManager endpointManager) {
      activity.endpointManager = endpointManager;
   }

   @InjectedFieldSignature("com.dramebex.hole19.uilegacy.authentication.TermsAndConditionsActivity.networkConnectivityManager")
   public static void injectNetworkConnectivityManager(TermsAndConditionsActivity activity, NetworkConnectivityManager networkConnectivityManager) {
      activity.networkConnectivityManager = networkConnectivityManager;
   }

   @Override
   public void injectMembers(TermsAndConditionsActivity activity) {
      // Fields are filled in a fixed order: analytics, then endpoint manager, then connectivity
      // manager; a provider that throws leaves the later fields unset.
      activity.pushNotificationAnalytics = this.pushNotificationAnalyticsProvider.get();
      injectEndpointManager(activity, this.endpointManagerProvider.get());
      injectNetworkConnectivityManager(activity, this.networkConnectivityManagerProvider.get());
   }
}
