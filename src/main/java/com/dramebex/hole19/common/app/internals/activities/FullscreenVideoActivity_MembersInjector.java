/*
 * Fills the two injected fields of a FullscreenVideoActivity, push-notification analytics and the
 * video player delegate, by taking one value from each held provider when injectMembers runs.
 * create builds an injector from the two providers. The static injectVideoPlayerDelegate sets only
 * the delegate field, for callers that already hold a value.
 */
package com.dramebex.hole19.common.app.internals.activities;

import com.dramebex.hole19.common.app.internals.presenters.VideoPlayerDelegate;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FullscreenVideoActivity_MembersInjector implements MembersInjector<FullscreenVideoActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<VideoPlayerDelegate> videoPlayerDelegateProvider;

  public FullscreenVideoActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<VideoPlayerDelegate> videoPlayerDelegateProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.videoPlayerDelegateProvider = videoPlayerDelegateProvider;
  }

  public static MembersInjector<FullscreenVideoActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<VideoPlayerDelegate> videoPlayerDelegateProvider) {
    return new FullscreenVideoActivity_MembersInjector(pushNotificationAnalyticsProvider, videoPlayerDelegateProvider);
  }

  @Override
  public void injectMembers(FullscreenVideoActivity instance) {
    // Each call asks the providers again, so whether instances share an object depends on how each
    // provider's binding is scoped.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.videoPlayerDelegate = videoPlayerDelegateProvider.get();
  }

  /**
   * The annotation records, by fully qualified name, the field this method writes.
   */
  @InjectedFieldSignature("com.dramebex.hole19.common.app.internals.activities.FullscreenVideoActivity.videoPlayerDelegate")
  public static void injectVideoPlayerDelegate(FullscreenVideoActivity instance,
      VideoPlayerDelegate videoPlayerDelegate) {
    instance.videoPlayerDelegate = videoPlayerDelegate;
  }
}
