/*
 * Builds UpdateUserRoundSettingsUseCase from four collaborators: a RoundInteractor and a
 * RoundHolesInteractor from the ui packages, the RoundRepository, and GetRoundCourseVersionUseCase
 * from this package. The providers are captured in the constructor or through create. Each get()
 * resolves all four in declaration order and hands them by position to newInstance, which calls
 * the use case constructor, so every call yields a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateUserRoundSettingsUseCase_Factory implements Factory<UpdateUserRoundSettingsUseCase> {
  // Supplies the RoundInteractor that is passed first to the use case constructor.
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  // GetRoundCourseVersionUseCase shares this package, which is why it has no import.
  public final Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider;

  public UpdateUserRoundSettingsUseCase_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
    this.getRoundCourseVersionUseCaseProvider = getRoundCourseVersionUseCaseProvider;
  }

  @Override
  public UpdateUserRoundSettingsUseCase get() {
    // Providers are invoked left to right; if one throws, the later ones are not called and no use
    // case is built.
    return newInstance(roundInteractorProvider.get(), roundRepositoryProvider.get(), roundHolesInteractorProvider.get(), getRoundCourseVersionUseCaseProvider.get());
  }

  // Equivalent to calling the constructor: it only wraps the four providers.
  public static UpdateUserRoundSettingsUseCase_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider) {
    return new UpdateUserRoundSettingsUseCase_Factory(roundInteractorProvider, roundRepositoryProvider, roundHolesInteractorProvider, getRoundCourseVersionUseCaseProvider);
  }

  // Constructs the use case from ready instances, with the parameters in the same order as the
  // providers are resolved in get().
  public static UpdateUserRoundSettingsUseCase newInstance(RoundInteractor roundInteractor,
      RoundRepository roundRepository, RoundHolesInteractor roundHolesInteractor,
      GetRoundCourseVersionUseCase getRoundCourseVersionUseCase) {
    return new UpdateUserRoundSettingsUseCase(roundInteractor, roundRepository, roundHolesInteractor, getRoundCourseVersionUseCase);
  }
}
