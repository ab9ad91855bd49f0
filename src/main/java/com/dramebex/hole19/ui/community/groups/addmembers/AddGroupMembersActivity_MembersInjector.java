/*
 * Sets the injected analytics and navigator fields of AddGroupMembersActivity from two Dagger
 * providers. The providers are kept from construction. Each injectMembers call reads one value
 * from each provider and writes the analytics field before the navigator.
 */
package com.dramebex.hole19.ui.community.groups.addmembers;

import com.dramebex.hole19.common.app.AppNavigator;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddGroupMembersActivity_MembersInjector implements MembersInjector<AddGroupMembersActivity> {
    public final Provider<AppNavigator> appNavigatorProvider;
    public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

    /**
     * The first argument is the analytics provider and the second is the navigator provider,
     * matching create.
     */
    public AddGroupMembersActivity_MembersInjector(Provider<PushNotificationAnalytics> provider, Provider<AppNavigator> provider2) {
        this.pushNotificationAnalyticsProvider = provider;
        this.appNavigatorProvider = provider2;
    }

    public static MembersInjector<AddGroupMembersActivity> create(Provider<PushNotificationAnalytics> provider, Provider<AppNavigator> provider2) {
        return new AddGroupMembersActivity_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.community.groups.addmembers.AddGroupMembersActivity.appNavigator")
    public static void injectAppNavigator(AddGroupMembersActivity addGroupMembersActivity, AppNavigator appNavigator) {
        // Static, so the navigator can be assigned without an injector instance; a second call
        // replaces the earlier value.
        addGroupMembersActivity.appNavigator = appNavigator;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AddGroupMembersActivity addGroupMembersActivity) {
        // Both providers are queried on every call, so injecting twice refreshes both fields.
        addGroupMembersActivity.pushNotificationAnalytics = this.pushNotificationAnalyticsProvider.get();
        injectAppNavigator(addGroupMembersActivity, this.appNavigatorProvider.get());
    }
}
