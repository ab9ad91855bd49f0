/*
 * Injects the single qaPreferences field of GroupsFragment from a Dagger provider. The provider is
 * stored at construction. Each injectMembers call reads one value from it and hands it to the
 * static injectQaPreferences, which does the actual field write.
 */
package com.dramebex.hole19.ui.community.groups;

import com.dramebex.hole19.features.local.QAPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {
    public final Provider<QAPreferences> qaPreferencesProvider;

    public GroupsFragment_MembersInjector(Provider<QAPreferences> provider) {
        this.qaPreferencesProvider = provider;
    }

    public static MembersInjector<GroupsFragment> create(Provider<QAPreferences> provider) {
        return new GroupsFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.dramebex.hole19.ui.community.groups.GroupsFragment.qaPreferences")
    public static void injectQaPreferences(GroupsFragment groupsFragment, QAPreferences qAPreferences) {
        // Static, so any caller holding a QAPreferences can set the field directly; repeated calls
        // overwrite it.
        groupsFragment.qaPreferences = qAPreferences;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GroupsFragment groupsFragment) {
        injectQaPreferences(groupsFragment, this.qaPreferencesProvider.get());
    }
}
