/*
 * Builds GetMainPlayerInfoUseCase objects for Dagger from three providers: a user account
 * repository, a last-used-tee use case and a course version repository. The graph calls create
 * once to wrap the providers. Each later get call resolves all three and passes them to
 * newInstance, which calls the constructor. Callers that already hold the three objects can call
 * newInstance directly and skip the providers.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetLastUsedTeeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMainPlayerInfoUseCase_Factory implements Factory<GetMainPlayerInfoUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetLastUsedTeeUseCase> getLastUsedTeeUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public GetMainPlayerInfoUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetLastUsedTeeUseCase> getLastUsedTeeUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getLastUsedTeeUseCaseProvider = getLastUsedTeeUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public GetMainPlayerInfoUseCase get() {
    // Every call resolves all three providers again and builds a new use case, because this
    // factory caches nothing; how much is shared depends only on how the providers are scoped.
    return newInstance(userAccountRepositoryProvider.get(), getLastUsedTeeUseCaseProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static GetMainPlayerInfoUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetLastUsedTeeUseCase> getLastUsedTeeUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new GetMainPlayerInfoUseCase_Factory(userAccountRepositoryProvider, getLastUsedTeeUseCaseProvider, courseVersionRepositoryProvider);
  }

  public static GetMainPlayerInfoUseCase newInstance(
      UserAccountRepository userAccountRepository, GetLastUsedTeeUseCase getLastUsedTeeUseCase,
      CourseVersionRepository courseVersionRepository) {
    // The use case's constructor is called only here, so a change to its parameters must be made
    // here too, along with the provider fields and create.
    return new GetMainPlayerInfoUseCase(userAccountRepository, getLastUsedTeeUseCase, courseVersionRepository);
  }
}
