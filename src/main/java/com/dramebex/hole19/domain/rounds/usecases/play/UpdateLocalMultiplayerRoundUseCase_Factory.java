/*
 * Supplies UpdateLocalMultiplayerRoundUseCase to Dagger from three providers: a
 * MultiplayerRoundRepository, a RoundHolesInteractor and a GetRoundCourseVersionUseCase. get()
 * resolves them in that order and passes the values to newInstance, which calls the constructor,
 * and create() wraps the providers in a new factory. Only the providers are kept, so each get()
 * returns a new use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLocalMultiplayerRoundUseCase_Factory implements Factory<UpdateLocalMultiplayerRoundUseCase> {
  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  /**
   * RoundHolesInteractor comes from a ui package, so this domain use case is built with a
   * dependency from the ui layer.
   */
  public final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  public final Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider;

  public UpdateLocalMultiplayerRoundUseCase_Factory(
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider) {
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
    this.getRoundCourseVersionUseCaseProvider = getRoundCourseVersionUseCaseProvider;
  }

  @Override
  public UpdateLocalMultiplayerRoundUseCase get() {
    // An exception from any provider stops the call before the constructor runs.
    return newInstance(multiplayerRoundRepositoryProvider.get(), roundHolesInteractorProvider.get(), getRoundCourseVersionUseCaseProvider.get());
  }

  public static UpdateLocalMultiplayerRoundUseCase_Factory create(
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider) {
    return new UpdateLocalMultiplayerRoundUseCase_Factory(multiplayerRoundRepositoryProvider, roundHolesInteractorProvider, getRoundCourseVersionUseCaseProvider);
  }

  /**
   * Lets callers build the use case directly, with no providers involved and no checks on the
   * arguments.
   */
  public static UpdateLocalMultiplayerRoundUseCase newInstance(
      MultiplayerRoundRepository multiplayerRoundRepository,
      RoundHolesInteractor roundHolesInteractor,
      GetRoundCourseVersionUseCase getRoundCourseVersionUseCase) {
    return new UpdateLocalMultiplayerRoundUseCase(multiplayerRoundRepository, roundHolesInteractor, getRoundCourseVersionUseCase);
  }
}
