/*
 * Provides GroupsRepository instances built from two network interfaces, GroupsAPI and
 * GroupInvitationsApi. create keeps the providers, get queries both each time, and newInstance
 * calls the constructor with them in that order. No instance is cached, so each get returns a
 * different repository.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.network.apis.GroupInvitationsApi;
import com.dramebex.hole19.data.network.apis.GroupsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupsRepository_Factory implements Factory<GroupsRepository> {
  private final Provider<GroupsAPI> groupsAPIProvider;

  private final Provider<GroupInvitationsApi> groupInvitationsApiProvider;

  private GroupsRepository_Factory(Provider<GroupsAPI> groupsAPIProvider,
      Provider<GroupInvitationsApi> groupInvitationsApiProvider) {
    this.groupsAPIProvider = groupsAPIProvider;
    this.groupInvitationsApiProvider = groupInvitationsApiProvider;
  }

  @Override
  public GroupsRepository get() {
    // An exception raised by either provider propagates out of this call, and the repository is
    // then not constructed.
    return newInstance(groupsAPIProvider.get(), groupInvitationsApiProvider.get());
  }

  public static GroupsRepository_Factory create(Provider<GroupsAPI> groupsAPIProvider,
      Provider<GroupInvitationsApi> groupInvitationsApiProvider) {
    return new GroupsRepository_Factory(groupsAPIProvider, groupInvitationsApiProvider);
  }

  public static GroupsRepository newInstance(GroupsAPI groupsAPI,
      GroupInvitationsApi groupInvitationsApi) {
    return new GroupsRepository(groupsAPI, groupInvitationsApi);
  }
}
