/*
 * Sets the three injected fields of a UserSearchActivity from providers given at construction.
 * injectMembers takes one value from each provider. It assigns pushNotificationAnalytics directly,
 * while QA preferences and the invite delegate factory go through static helpers that can also be
 * called without an injector instance.
 */
package com.dramebex.hole19.ui.social.friends.search;

import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;
import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserSearchActivity_MembersInjector implements MembersInjector<UserSearchActivity> {
    public final Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider;
    public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;
    public final Provider<QAPreferences> qaPreferencesProvider;

    /**
     * Providers arrive in the order push analytics, QA preferences, invite delegate factory, which
     * differs from the field declaration order. create takes them in this same order.
     */
    public UserSearchActivity_MembersInjector(Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<QAPreferences> qaPreferencesProvider, Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
        this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
        this.qaPreferencesProvider = qaPreferencesProvider;
        this.inviteFriendDelegateFactoryProvider = inviteFriendDelegateFactoryProvider;
    }

    public static MembersInjector<UserSearchActivity> create(Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<QAPreferences> qaPreferencesProvider, Provider<InviteFriendDelegateFactory> inviteFriendDelegateFactoryProvider) {
        return new UserSearchActivity_MembersInjector(pushNotificationAnalyticsProvider, qaPreferencesProvider, inviteFriendDelegateFactoryProvider);
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.social.friends.search.UserSearchActivity.inviteFriendDelegateFactory")
    public static void injectInviteFriendDelegateFactory(UserSearchActivity instance, InviteFriendDelegateFactory inviteFriendDelegateFactory) {
        instance.inviteFriendDelegateFactory = inviteFriendDelegateFactory;
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.social.friends.search.UserSearchActivity.qaPreferences")
    public static void injectQaPreferences(UserSearchActivity instance, QAPreferences qaPreferences) {
        instance.qaPreferences = qaPreferences;
    }

    @Override
    public void injectMembers(UserSearchActivity instance) {
        // Every call to injectMembers calls get() on each provider again. Whether two activities
        // share an instance therefore depends on how each binding is scoped.
        instance.pushNotificationAnalytics = this.pushNotificationAnalyticsProvider.get();
        injectQaPreferences(instance, this.qaPreferencesProvider.get());
        injectInviteFriendDelegateFactory(instance, this.inviteFriendDelegateFactoryProvider.get());
    }
}
