/*
 * Builds a GetRemoteUserProfileUseCase from five providers: the UserAPIV2 network API, the user
 * account repository, the profile completeness check, a GetLocalUserProfileUseCase and QA
 * preferences. The providers are fixed at construction and resolved together only when get() runs,
 * so every dependency is first created or fetched when the use case is built. get() and
 * newInstance use the same argument order, and each call returns a new use case because nothing
 * here caches one.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRemoteUserProfileUseCase_Factory implements Factory<GetRemoteUserProfileUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider;

  // Resolving this provider can itself build a GetLocalUserProfileUseCase with its own repository
  // and completeness check. Whether those are the same instances as the ones passed in directly
  // depends on how those bindings are scoped.
  public final Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public GetRemoteUserProfileUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider,
      Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.userAPIV2Provider = userAPIV2Provider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.checkProfileCompletenessUseCaseProvider = checkProfileCompletenessUseCaseProvider;
    this.getLocalUserProfileUseCaseProvider = getLocalUserProfileUseCaseProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public GetRemoteUserProfileUseCase get() {
    // The five provider calls run in declaration order, and an exception from any one leaves no
    // partial use case behind.
    return newInstance(userAPIV2Provider.get(), userAccountRepositoryProvider.get(), checkProfileCompletenessUseCaseProvider.get(), getLocalUserProfileUseCaseProvider.get(), qaPreferencesProvider.get());
  }

  public static GetRemoteUserProfileUseCase_Factory create(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider,
      Provider<GetLocalUserProfileUseCase> getLocalUserProfileUseCaseProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new GetRemoteUserProfileUseCase_Factory(userAPIV2Provider, userAccountRepositoryProvider, checkProfileCompletenessUseCaseProvider, getLocalUserProfileUseCaseProvider, qaPreferencesProvider);
  }

  // Lets tests or other factories pass ready-made instances with no provider lookups.
  public static GetRemoteUserProfileUseCase newInstance(UserAPIV2 userAPIV2,
      UserAccountRepository userAccountRepository,
      CheckProfileCompletenessUseCase checkProfileCompletenessUseCase,
      GetLocalUserProfileUseCase getLocalUserProfileUseCase, QAPreferences qaPreferences) {
    return new GetRemoteUserProfileUseCase(userAPIV2, userAccountRepository, checkProfileCompletenessUseCase, getLocalUserProfileUseCase, qaPreferences);
  }
}
