/*
 * Builds GroupViewModel instances for Dagger from three providers: a groups repository, an
 * endpoint manager and a SavedStateHandle. get resolves every provider at call time and hands the
 * results to newInstance, so each call yields a new view model built from fresh lookups. create
 * only wraps the providers without resolving them, and newInstance is the single place that calls
 * the constructor, so a change to the constructor's parameters must be mirrored in both.
 */
package com.dramebex.hole19.ui.community.groups.group;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.repository.GroupsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  public final Provider<GroupsRepository> groupsRepositoryProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  /**
   * Hilt's view-model component supplies this handle, so it belongs to the one view model being
   * built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupViewModel_Factory(Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupViewModel get() {
    // Providers are queried in constructor argument order; if one throws, no view model is
    // constructed.
    return newInstance(groupsRepositoryProvider.get(), endpointManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupViewModel_Factory create(
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupViewModel_Factory(groupsRepositoryProvider, endpointManagerProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold the three dependencies can build a view model without
   * wrapping them in providers.
   */
  public static GroupViewModel newInstance(GroupsRepository groupsRepository,
      EndpointManager endpointManager, SavedStateHandle savedStateHandle) {
    return new GroupViewModel(groupsRepository, endpointManager, savedStateHandle);
  }
}
