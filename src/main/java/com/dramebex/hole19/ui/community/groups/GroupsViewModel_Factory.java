/*
 * Builds GroupsViewModel instances for Dagger. get resolves a GroupsRepository from the stored
 * provider on every call and passes it to newInstance, so each get yields a new view model.
 * newInstance also lets callers construct one from a repository they already hold.
 */
package com.dramebex.hole19.ui.community.groups;

import com.dramebex.hole19.data.repository.GroupsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
    public final Provider<GroupsRepository> groupsRepositoryProvider;

    public GroupsViewModel_Factory(Provider<GroupsRepository> provider) {
        this.groupsRepositoryProvider = provider;
    }

    public static GroupsViewModel_Factory create(Provider<GroupsRepository> provider) {
        return new GroupsViewModel_Factory(provider);
    }

    public static GroupsViewModel newInstance(GroupsRepository groupsRepository) {
        return new GroupsViewModel(groupsRepository);
    }

    @Override
    public GroupsViewModel get() {
        return newInstance(this.groupsRepositoryProvider.get());
    }
}
