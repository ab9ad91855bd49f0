/*
 * Performs field injection on the player search activity from two providers, one for push
 * notification analytics and one for the invite-friend delegate factory. The providers are stored
 * at construction. injectMembers assigns both activity fields from them each time it runs, and
 * create only wraps the constructor.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;
import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayerSearchActivity_MembersInjector implements MembersInjector<PlayerSearchActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider;

  public PlayerSearchActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.inviteFriendDelegateFactoryProvider = inviteFriendDelegateFactoryProvider;
  }

  public static MembersInjector<PlayerSearchActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
    return new PlayerSearchActivity_MembersInjector(pushNotificationAnalyticsProvider, inviteFriendDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerSearchActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a new object
    // depends on how that provider is scoped.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.inviteFriendDelegateFactory = inviteFriendDelegateFactoryProvider.get();
  }

  /**
   * Sets only the invite-friend delegate factory field, letting callers supply a ready value
   * without a provider.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.addplayer.search.PlayerSearchActivity.inviteFriendDelegateFactory")
  public static void injectInviteFriendDelegateFactory(PlayerSearchActivity instance,
      InviteFriendDelegateFactory inviteFriendDelegateFactory) {
    instance.inviteFriendDelegateFactory = inviteFriendDelegateFactory;
  }
}
