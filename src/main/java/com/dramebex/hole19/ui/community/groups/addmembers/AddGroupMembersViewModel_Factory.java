/*
 * Builds AddGroupMembersViewModel from a GroupsRepository and a SavedStateHandle. get pulls one
 * value from each stored provider on every call and passes them to newInstance, so each call
 * yields a fresh view model. newInstance also lets callers construct one from values they already
 * hold.
 */
package com.dramebex.hole19.ui.community.groups.addmembers;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.GroupsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddGroupMembersViewModel_Factory implements Factory<AddGroupMembersViewModel> {
    public final Provider<GroupsRepository> groupsRepositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public AddGroupMembersViewModel_Factory(Provider<GroupsRepository> provider, Provider<SavedStateHandle> provider2) {
        this.groupsRepositoryProvider = provider;
        this.savedStateHandleProvider = provider2;
    }

    public static AddGroupMembersViewModel_Factory create(Provider<GroupsRepository> provider, Provider<SavedStateHandle> provider2) {
        return new AddGroupMembersViewModel_Factory(provider, provider2);
    }

    public static AddGroupMembersViewModel newInstance(GroupsRepository groupsRepository, SavedStateHandle savedStateHandle) {
        return new AddGroupMembersViewModel(groupsRepository, savedStateHandle);
    }

    @Override
    public AddGroupMembersViewModel get() {
        // The repository argument comes first and the saved-state handle second, the order
        // AddGroupMembersViewModel's constructor takes them.
        return newInstance(this.groupsRepositoryProvider.get(), this.savedStateHandleProvider.get());
    }
}
