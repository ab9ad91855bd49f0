/*
 * Builds GroupMembersViewModel instances for Dagger from a groups-repository provider and a
 * SavedStateHandle provider. get resolves both at call time and passes them to newInstance, so
 * every call produces a new view model. create only wraps the providers, and newInstance is the
 * single constructor call, so a change to the constructor's parameters must be reflected here.
 */
package com.dramebex.hole19.ui.community.groups.members;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.GroupsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupMembersViewModel_Factory implements Factory<GroupMembersViewModel> {
  public final Provider<GroupsRepository> groupsRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupMembersViewModel_Factory(Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupMembersViewModel get() {
    // The repository is fetched before the handle; if either provider throws, nothing is
    // constructed.
    return newInstance(groupsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupMembersViewModel_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupMembersViewModel_Factory(groupsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the view model directly.
   */
  public static GroupMembersViewModel newInstance(GroupsRepository groupsRepository,
      SavedStateHandle savedStateHandle) {
    return new GroupMembersViewModel(groupsRepository, savedStateHandle);
  }
}
