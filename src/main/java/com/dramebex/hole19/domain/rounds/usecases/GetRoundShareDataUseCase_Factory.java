package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundShareDataUseCase_Factory implements Factory<GetRoundShareDataUseCase> {
  /**
   * This is resolved first, so any object chain it builds is created before the four repositories
   * are fetched.
   */
  public final Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetRoundShareDataUseCase_Factory(
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.getOrDownloadRoundUseCaseProvider = getOrDownloadRoundUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetRoundShareDataUseCase get() {
    // This makes five provider calls per invocation and keeps none of the results, so every call
    // returns a new object.
    return newInstance(getOrDownloadRoundUseCaseProvider.get(), roundRepositoryProvider.get(), coursesRepositoryProvider.get(), multiplayerRoundRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static GetRoundShareDataUseCase_Factory create(
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetRoundShareDataUseCase_Factory(getOrDownloadRoundUseCaseProvider, roundRepositoryProvider, coursesRepositoryProvider, multiplayerRoundRepositoryProvider, userAccountRepositoryProvider);
  }

  /**
   * The parameter order must stay identical to the GetRoundShareDataUseCase constructor for the
   * values to land in the right slots.
   */
  public static GetRoundShareDataUseCase newInstance(
      GetOrDownloadRoundUseCase getOrDownloadRoundUseCase, RoundRepository roundRepository,
      CoursesRepository coursesRepository, MultiplayerRoundRepository multiplayerRoundRepository,
      UserAccountRepository userAccountRepository) {
    return new GetRoundShareDataUseCase(getOrDownloadRoundUseCase, roundRepository, coursesRepository, multiplayerRoundRepository, userAccountRepository);
  }
}
