/*
 * Supplies SearchUserUseCase instances built from the social repository and the user account
 * repository. get resolves both providers, social first, and passes them through newInstance to
 * the constructor, producing a new use case per call. create builds the same factory from a static
 * context.
 */
package com.dramebex.hole19.domain.social.usecases.buddies;

import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchUserUseCase_Factory implements Factory<SearchUserUseCase> {
  public final Provider<SocialRepository> socialRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public SearchUserUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public SearchUserUseCase get() {
    // Both repositories are fetched on every call. If a provider returns a new object per request,
    // each use case holds repositories distinct from those of earlier ones.
    return newInstance(socialRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static SearchUserUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new SearchUserUseCase_Factory(socialRepositoryProvider, userAccountRepositoryProvider);
  }

  public static SearchUserUseCase newInstance(SocialRepository socialRepository,
      UserAccountRepository userAccountRepository) {
    return new SearchUserUseCase(socialRepository, userAccountRepository);
  }
}
