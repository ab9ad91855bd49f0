/*
 * Supplies CheckProfileCompletenessUseCase objects whose only dependency is the user account
 * repository. get() resolves the repository provider and passes the result through newInstance to
 * the constructor, producing a new use case on each call.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CheckProfileCompletenessUseCase_Factory implements Factory<CheckProfileCompletenessUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public CheckProfileCompletenessUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public CheckProfileCompletenessUseCase get() {
    // Resolution happens here, not at factory construction, so the repository is obtained only
    // when a use case is requested.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static CheckProfileCompletenessUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new CheckProfileCompletenessUseCase_Factory(userAccountRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without going through any provider.
   */
  public static CheckProfileCompletenessUseCase newInstance(
      UserAccountRepository userAccountRepository) {
    return new CheckProfileCompletenessUseCase(userAccountRepository);
  }
}
