/*
 * Fills the injectable fields of a PostDetailsActivity. create stores providers for push
 * notification analytics and the social repository. injectMembers then pulls one value from each
 * and writes it straight into the activity's fields. Until injectMembers runs, those fields stay
 * unset, so the activity must not read them earlier.
 */
package com.dramebex.hole19.ui.social.posts;

import com.dramebex.hole19.data.repository.SocialRepository;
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
    "rawtypes"
})
public final class PostDetailsActivity_MembersInjector implements MembersInjector<PostDetailsActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public PostDetailsActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  public static MembersInjector<PostDetailsActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new PostDetailsActivity_MembersInjector(pushNotificationAnalyticsProvider, socialRepositoryProvider);
  }

  @Override
  public void injectMembers(PostDetailsActivity instance) {
    // Analytics is assigned directly and set first; the repository goes through the static setter
    // below, though both end as plain field writes.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectSocialRepository(instance, socialRepositoryProvider.get());
  }

  // The annotation names the target field by its full path; the static method lets code set only
  // the repository without a full injection pass.
  @InjectedFieldSignature("com.dramebex.hole19.ui.social.posts.PostDetailsActivity.socialRepository")
  public static void injectSocialRepository(PostDetailsActivity instance,
      SocialRepository socialRepository) {
    instance.socialRepository = socialRepository;
  }
}
