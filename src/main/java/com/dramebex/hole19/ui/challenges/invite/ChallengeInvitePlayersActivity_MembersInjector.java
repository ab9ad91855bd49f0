/*
 * Sets the two injected fields of ChallengeInvitePlayersActivity from Dagger providers. The
 * constructor or create stores one provider per field. Each injectMembers call then pulls a value
 * from each provider and writes it into the activity, the analytics field first and the navigator
 * second.
 */
package com.dramebex.hole19.ui.challenges.invite;

import com.dramebex.hole19.common.app.AppNavigator;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChallengeInvitePlayersActivity_MembersInjector implements MembersInjector<ChallengeInvitePlayersActivity> {
    public final Provider<AppNavigator> appNavigatorProvider;
    public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

    /**
     * Takes the analytics provider first and the navigator provider second, the same order create
     * passes them through.
     */
    public ChallengeInvitePlayersActivity_MembersInjector(Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<AppNavigator> provider) {
        this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
        this.appNavigatorProvider = provider;
    }

    public static MembersInjector<ChallengeInvitePlayersActivity> create(Provider<PushNotificationAnalytics> provider, Provider<AppNavigator> provider2) {
        return new ChallengeInvitePlayersActivity_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.challenges.invite.ChallengeInvitePlayersActivity.appNavigator")
    public static void injectAppNavigator(ChallengeInvitePlayersActivity challengeInvitePlayersActivity, AppNavigator appNavigator) {
        // Static, so the navigator field can be set without an injector instance; it overwrites
        // whatever the field held.
        challengeInvitePlayersActivity.appNavigator = appNavigator;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ChallengeInvitePlayersActivity challengeInvitePlayersActivity) {
        // Each call asks both providers again, so injecting the same activity twice replaces both
        // fields.
        challengeInvitePlayersActivity.pushNotificationAnalytics = this.pushNotificationAnalyticsProvider.get();
        injectAppNavigator(challengeInvitePlayersActivity, this.appNavigatorProvider.get());
    }
}
