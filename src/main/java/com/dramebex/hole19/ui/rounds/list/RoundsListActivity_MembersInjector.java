/*
 * Fills the two injected fields of RoundsListActivity from Dagger providers. injectMembers assigns
 * pushNotificationAnalytics directly and routes preemptivePromptDelegate through the static
 * injectPreemptivePromptDelegate, which can also be called on its own. Each injectMembers call
 * pulls values from the providers again, so a second call reassigns both fields.
 */
package com.dramebex.hole19.ui.rounds.list;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundsListActivity_MembersInjector implements MembersInjector<RoundsListActivity> {
    public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;
    public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

    /**
     * provider supplies the analytics and provider2 supplies the delegate; callers of create must
     * keep this order.
     */
    public RoundsListActivity_MembersInjector(Provider<PushNotificationAnalytics> provider, Provider<PreemptivePromptDelegate> provider2) {
        this.pushNotificationAnalyticsProvider = provider;
        this.preemptivePromptDelegateProvider = provider2;
    }

    public static MembersInjector<RoundsListActivity> create(Provider<PushNotificationAnalytics> provider, Provider<PreemptivePromptDelegate> provider2) {
        return new RoundsListActivity_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.list.RoundsListActivity.preemptivePromptDelegate")
    public static void injectPreemptivePromptDelegate(RoundsListActivity roundsListActivity, PreemptivePromptDelegate preemptivePromptDelegate) {
        // Writes the field directly, so it must be visible from this package.
        roundsListActivity.preemptivePromptDelegate = preemptivePromptDelegate;
    }

    @Override
    public void injectMembers(RoundsListActivity roundsListActivity) {
        // Analytics is assigned before the delegate, and each get() resolves according to its
        // provider's scope.
        roundsListActivity.pushNotificationAnalytics = this.pushNotificationAnalyticsProvider.get();
        injectPreemptivePromptDelegate(roundsListActivity, this.preemptivePromptDelegateProvider.get());
    }
}
