/*
 * Fills GroupMembersActivity's injected fields from two providers. injectMembers reads the
 * analytics provider and writes that field directly, then reads the navigator provider and stores
 * the result through the static injectAppNavigator, which can also be called with an already
 * resolved value. Each call asks the providers again, so their scoping decides whether instances
 * are shared between activities.
 */
package com.dramebex.hole19.ui.community.groups.members;

import com.dramebex.hole19.common.app.AppNavigator;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GroupMembersActivity_MembersInjector implements MembersInjector<GroupMembersActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<AppNavigator> appNavigatorProvider;

  public GroupMembersActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static MembersInjector<GroupMembersActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new GroupMembersActivity_MembersInjector(pushNotificationAnalyticsProvider, appNavigatorProvider);
  }

  @Override
  public void injectMembers(GroupMembersActivity instance) {
    // Fields are set in this fixed order; if the analytics provider throws, appNavigator is left
    // unset.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  /**
   * The annotation records the exact field this method writes, so the method stays tied to that
   * field.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.community.groups.members.GroupMembersActivity.appNavigator")
  public static void injectAppNavigator(GroupMembersActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
