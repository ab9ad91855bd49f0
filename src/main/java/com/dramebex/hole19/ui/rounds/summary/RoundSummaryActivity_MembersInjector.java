/*
 * Sets the four injected fields of a RoundSummaryActivity from Dagger providers. injectMembers
 * calls get() on each provider in turn and writes the result into its field, one field directly
 * and three through static helpers that let other generated code assign a single field.
 * Construction only stores the providers, so no dependency is created until injectMembers runs.
 */
package com.dramebex.hole19.ui.rounds.summary;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundSummaryActivity_MembersInjector implements MembersInjector<RoundSummaryActivity> {
    /**
     * Providers are held rather than values, so every injectMembers call asks each of them again.
     */
    public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;
    public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;
    public final Provider<QAPreferences> qaPreferencesProvider;
    public final Provider<RoundImageShare> roundImageShareProvider;

    /**
     * Parameter order here and in create differs from the field declaration order; callers must
     * pass providers in this order, push notification analytics first.
     */
    public RoundSummaryActivity_MembersInjector(Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider, Provider<QAPreferences> qaPreferencesProvider, Provider<RoundImageShare> roundImageShareProvider) {
        this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
        this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
        this.qaPreferencesProvider = qaPreferencesProvider;
        this.roundImageShareProvider = roundImageShareProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<RoundSummaryActivity> create(Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider, Provider<QAPreferences> qaPreferencesProvider, Provider<RoundImageShare> roundImageShareProvider) {
        return new RoundSummaryActivity_MembersInjector(pushNotificationAnalyticsProvider, preemptivePromptDelegateProvider, qaPreferencesProvider, roundImageShareProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(RoundSummaryActivity instance) {
        // A fresh get() per call means each injection receives whatever the provider yields, a new
        // or shared instance depending on how it is bound.
        instance.pushNotificationAnalytics = this.pushNotificationAnalyticsProvider.get();
        injectPreemptivePromptDelegate(instance, this.preemptivePromptDelegateProvider.get());
        injectQaPreferences(instance, this.qaPreferencesProvider.get());
        injectRoundImageShare(instance, this.roundImageShareProvider.get());
    }

    /**
     * The annotation records the fully qualified field this helper writes, tying the helper to
     * that field name.
     */
    @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.RoundSummaryActivity.preemptivePromptDelegate")
    public static void injectPreemptivePromptDelegate(RoundSummaryActivity instance, PreemptivePromptDelegate preemptivePromptDelegate) {
        instance.preemptivePromptDelegate = preemptivePromptDelegate;
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.RoundSummaryActivity.qaPreferences")
    public static void injectQaPreferences(RoundSummaryActivity instance, QAPreferences qaPreferences) {
        instance.qaPreferences = qaPreferences;
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.RoundSummaryActivity.roundImageShare")
    public static void injectRoundImageShare(RoundSummaryActivity instance, RoundImageShare roundImageShare) {
        instance.roundImageShare = roundImageShare;
    }
}
