/*
 * Builds CreateLocalRoundFromGroupUseCase objects for Dagger from three providers: the user
 * account repository, the round repository and a use case that gets or downloads a course. The
 * providers are stored by the constructor or create. Then get() resolves them in that order and
 * forwards the values to newInstance, which calls the use case constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase;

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
public final class CreateLocalRoundFromGroupUseCase_Factory implements Factory<CreateLocalRoundFromGroupUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  // Supplies the same course use case type that DownloadRoundUseCase_Factory also depends on.
  public final Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider;

  public CreateLocalRoundFromGroupUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getOrDownloadCourseUseCaseProvider = getOrDownloadCourseUseCaseProvider;
  }

  @Override
  public CreateLocalRoundFromGroupUseCase get() {
    // Each call resolves all three providers again and builds a new use case. Whether the
    // repositories are shared across calls depends on the providers, not on this factory.
    return newInstance(userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), getOrDownloadCourseUseCaseProvider.get());
  }

  public static CreateLocalRoundFromGroupUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider) {
    return new CreateLocalRoundFromGroupUseCase_Factory(userAccountRepositoryProvider, roundRepositoryProvider, getOrDownloadCourseUseCaseProvider);
  }

  // Passes resolved dependencies straight to the use case constructor; the argument order must
  // stay user account, round, course.
  public static CreateLocalRoundFromGroupUseCase newInstance(
      UserAccountRepository userAccountRepository, RoundRepository roundRepository,
      GetOrDownloadCourseUseCase getOrDownloadCourseUseCase) {
    return new CreateLocalRoundFromGroupUseCase(userAccountRepository, roundRepository, getOrDownloadCourseUseCase);
  }
}
