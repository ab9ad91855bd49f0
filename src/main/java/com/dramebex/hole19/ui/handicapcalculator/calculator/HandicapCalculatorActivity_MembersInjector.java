/*
 * Fills a HandicapCalculatorActivity's push-notification analytics and QA preferences fields from
 * two providers. create and the constructor wire them in parameter order: the first provider to
 * analytics, the second to preferences.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator;

import com.dramebex.hole19.features.local.QAPreferences;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HandicapCalculatorActivity_MembersInjector implements MembersInjector<HandicapCalculatorActivity> {
    public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;
    public final Provider<QAPreferences> qaPreferencesProvider;

    public HandicapCalculatorActivity_MembersInjector(Provider<PushNotificationAnalytics> provider, Provider<QAPreferences> provider2) {
        this.pushNotificationAnalyticsProvider = provider;
        this.qaPreferencesProvider = provider2;
    }

    public static MembersInjector<HandicapCalculatorActivity> create(Provider<PushNotificationAnalytics> provider, Provider<QAPreferences> provider2) {
        return new HandicapCalculatorActivity_MembersInjector(provider, provider2);
    }

    /**
     * Each provider's get is called once per injection, so each activity receives whatever
     * instance that provider supplies at that moment. Analytics is assigned before preferences.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(HandicapCalculatorActivity handicapCalculatorActivity) {
        handicapCalculatorActivity.pushNotificationAnalytics = this.pushNotificationAnalyticsProvider.get();
        handicapCalculatorActivity.qaPreferences = this.qaPreferencesProvider.get();
    }

    /**
     * Sets only the QA preferences field from a value already in hand, without using the stored
     * providers. The analytics field is left as it was.
     */
    @InjectedFieldSignature("com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorActivity.qaPreferences")
    public static void injectQaPreferences(HandicapCalculatorActivity handicapCalculatorActivity, QAPreferences qAPreferences) {
        handicapCalculatorActivity.qaPreferences = qAPreferences;
    }
}
