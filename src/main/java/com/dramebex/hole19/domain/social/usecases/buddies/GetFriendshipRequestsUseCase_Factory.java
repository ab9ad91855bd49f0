/*
 * Produces GetFriendshipRequestsUseCase objects whose only dependency is the social repository. On
 * each call, get asks the held provider for the repository and passes it to newInstance, which
 * wraps it in a new use case.
 */
package com.dramebex.hole19.domain.social.usecases.buddies;

import com.dramebex.hole19.data.repository.SocialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFriendshipRequestsUseCase_Factory implements Factory<GetFriendshipRequestsUseCase> {
  public final Provider<SocialRepository> socialRepositoryProvider;

  public GetFriendshipRequestsUseCase_Factory(
      Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public GetFriendshipRequestsUseCase get() {
    return newInstance(socialRepositoryProvider.get());
  }

  public static GetFriendshipRequestsUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetFriendshipRequestsUseCase_Factory(socialRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static GetFriendshipRequestsUseCase newInstance(SocialRepository socialRepository) {
    return new GetFriendshipRequestsUseCase(socialRepository);
  }
}
