/*
 * Fills the push-notification analytics field of any H19BaseActivity, whatever its view binding
 * type B, from a held provider. injectMembers fetches one value per call and routes it through the
 * static injectPushNotificationAnalytics. Callers that already have a value can use that method
 * directly.
 */
package com.dramebex.hole19.common.app.internals.activities;

import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class H19BaseActivity_MembersInjector<B extends ViewBinding> implements MembersInjector<H19BaseActivity<B>> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public H19BaseActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  /**
   * Generic, so one injector class serves every binding parameter; B only fixes the static type of
   * the returned injector.
   */
  public static <B extends ViewBinding> MembersInjector<H19BaseActivity<B>> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    return new H19BaseActivity_MembersInjector<B>(pushNotificationAnalyticsProvider);
  }

  @Override
  public void injectMembers(H19BaseActivity<B> instance) {
    // Each injection takes a new get() from the provider, so repeated calls may assign a different
    // object if the binding is unscoped.
    injectPushNotificationAnalytics(instance, pushNotificationAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.app.internals.activities.H19BaseActivity.pushNotificationAnalytics")
  public static <B extends ViewBinding> void injectPushNotificationAnalytics(
      H19BaseActivity<B> instance, PushNotificationAnalytics pushNotificationAnalytics) {
    instance.pushNotificationAnalytics = pushNotificationAnalytics;
  }
}
